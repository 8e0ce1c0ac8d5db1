package oracle.dss.dataView;

/**
 * The attributes of a graph.
 */
public interface GraphAttribute
{
}
