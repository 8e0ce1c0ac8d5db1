package oracle.dss.dataView;

/**
 * The stock markers of a stock graph as the UI sees them.
 */
public interface UIStockMarker
{
}
