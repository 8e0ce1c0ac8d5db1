package oracle.dss.graph;

/**
 * The pie slice labels as the UI sees them.
 */
public interface UISliceLabel
{
}
