package oracle.dss.dataView;

/**
 * A component that has a dataview font.
 */
public interface DataviewFontAttribute
{
}
