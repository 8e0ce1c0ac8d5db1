package oracle.dss.graph;

/**
 * Converts graph types for a graph.
 */
public interface GraphTypeConverter
{
}
