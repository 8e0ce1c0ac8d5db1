package oracle.dss.graph;

/**
 * A text component with a graph font, as the UI sees it.
 */
public interface UIGraphFontAttribute
{
}
