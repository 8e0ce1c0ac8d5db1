package oracle.dss.graph;

/**
 * A component with a border colour and border transparency.
 */
public interface Border
{
}
