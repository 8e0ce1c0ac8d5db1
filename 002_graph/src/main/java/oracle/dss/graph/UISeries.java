package oracle.dss.graph;

/**
 * The series of a graph as the UI sees them.
 */
public interface UISeries
{
}
