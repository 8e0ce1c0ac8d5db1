package oracle.dss.graph;

/**
 * A 3D panel (floor or wall) as the UI sees it.
 */
public interface UIBase3DPanel
{
}
