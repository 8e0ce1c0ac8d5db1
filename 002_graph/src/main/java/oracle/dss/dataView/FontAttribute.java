package oracle.dss.dataView;

/**
 * A component that has a font.
 */
public interface FontAttribute
{
}
