package oracle.dss.graph;

/**
 * A component with a rectangle of its own (position and size in the graph).
 */
public interface Rect
{
}
