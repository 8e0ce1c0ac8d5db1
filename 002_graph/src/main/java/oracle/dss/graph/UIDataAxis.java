package oracle.dss.graph;

/**
 * A data axis as the UI sees it.
 */
public interface UIDataAxis
{
}
