package oracle.dss.dataView;

/**
 * A data view as the UI sees it.
 */
public interface UIDataview
{
}
