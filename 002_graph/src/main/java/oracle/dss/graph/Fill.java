package oracle.dss.graph;

/**
 * A component with a fill colour and fill transparency.
 */
public interface Fill
{
}
