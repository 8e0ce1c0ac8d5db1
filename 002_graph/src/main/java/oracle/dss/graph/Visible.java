package oracle.dss.graph;

/**
 * A component that can be shown or hidden.
 */
public interface Visible
{
}
