package oracle.dss.graph;

/**
 * The ordinal (O1) axis as the UI sees it.
 */
public interface UIO1Axis
{
}
