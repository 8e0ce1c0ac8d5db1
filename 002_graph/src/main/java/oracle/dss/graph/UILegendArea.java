package oracle.dss.graph;

/**
 * The legend area as the UI sees it.
 */
public interface UILegendArea
{
}
