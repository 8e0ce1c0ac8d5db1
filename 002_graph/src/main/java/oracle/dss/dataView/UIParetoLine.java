package oracle.dss.dataView;

/**
 * The pareto lines of a pareto graph as the UI sees them.
 */
public interface UIParetoLine
{
}
