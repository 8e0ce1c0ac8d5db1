package oracle.dss.dataView;

/**
 * The font of a dataview text component.
 */
public interface DataviewFont
{
}
