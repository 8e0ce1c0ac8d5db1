package oracle.dss.graph;

/**
 * The tick labels of a data axis as the UI sees them.
 */
public interface UIDataTickLabel
{
}
