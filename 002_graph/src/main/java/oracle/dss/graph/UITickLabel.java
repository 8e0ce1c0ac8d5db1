package oracle.dss.graph;

/**
 * The tick labels of an axis as the UI sees them.
 */
public interface UITickLabel
{
}
