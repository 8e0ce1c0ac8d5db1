package oracle.dss.graph;

/**
 * A title as the UI sees it.
 */
public interface UITitle
{
}
