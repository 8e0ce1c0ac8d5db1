package oracle.dss.graph;

/**
 * A component drawn as a line, with a line colour and width.
 */
public interface Line
{
}
