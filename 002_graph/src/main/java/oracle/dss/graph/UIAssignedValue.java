package oracle.dss.graph;

/**
 * An axis baseline as the UI sees it.
 */
public interface UIAssignedValue
{
}
