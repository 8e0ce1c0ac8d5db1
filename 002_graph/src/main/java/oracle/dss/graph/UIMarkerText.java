package oracle.dss.graph;

/**
 * The marker text of a scatter graph as the UI sees it.
 */
public interface UIMarkerText
{
}
