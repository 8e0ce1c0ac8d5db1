package oracle.dss.graph;

/**
 * The reference lines of an axis as the UI sees them.
 */
public interface UIReferenceLine
{
}
