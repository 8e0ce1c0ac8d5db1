package oracle.dss.graph;

/**
 * A component that places data labels (the pie slice).
 */
public interface LabelPosition
{
}
