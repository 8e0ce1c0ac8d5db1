package oracle.dss.graph;

import java.awt.Color;

import tdg.draw.IdentObj;

/**
 * The graph's plot area, a frame on the renderer's chart frame. It holds the group fill: the
 * fill it shares with the 3D floor, which the frames hand to it.
 */
public class PlotArea extends BaseFrame
{
    public PlotArea(Graph graph, IdentObj identObj)
    {
        super(graph, identObj);
    }

    /**
     * Sets the fill of the plot area and the 3D floor.
     */
    public void setGroupFillColor(Color newc)
    {
        m_pfj.setFillColor(m_identObj, newc);
        m_pfj.setFillColor(m_pfj.getCubeFloor(), newc);
        setPropertyOverrideFlags(ATTR_FILLCOLOR);
    }

    /**
     * Sets the fill transparency of the plot area and the 3D floor.
     */
    public void setGroupFillTransparent(boolean newt)
    {
        m_pfj.setTransparentFillColor(m_identObj, newt);
        m_pfj.setTransparentFillColor(m_pfj.getCubeFloor(), newt);
        setPropertyOverrideFlags(ATTR_FILLTRANSPARENT);
    }

    protected String getComponentName()
    {
        return "PlotArea";
    }
}
