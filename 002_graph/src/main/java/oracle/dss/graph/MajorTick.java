package oracle.dss.graph;

/**
 * The major tick marks of an axis.
 */
public interface MajorTick
{
}
