package oracle.dss.graph;

/**
 * The legend text as the UI sees it.
 */
public interface UILegendText
{
}
