package oracle.dss.graph;

/**
 * A frame (plot area, pie frame) as the UI sees it.
 */
public interface UIBaseFrame
{
}
