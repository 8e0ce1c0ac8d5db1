package oracle.dss.graph;

/**
 * The data a graph shows; the graph's object is also read as a DataCallback.
 */
public interface DataFilter
{
}
