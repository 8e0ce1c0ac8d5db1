package oracle.dss.graph;

/**
 * The font of a graph text component as the UI sees it.
 */
public interface UIGraphFont
{
}
