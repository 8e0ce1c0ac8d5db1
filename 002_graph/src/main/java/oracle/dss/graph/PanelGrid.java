/*
 * Keeps one grid colour and visibility across two renderer panels: each setter writes both panel
 * objects and raises its override flag, while each getter reads only the first panel, so the
 * second is never consulted here. getStyleXML writes a property only when all is true or its flag
 * is set, and setStyleXML goes back through the setters, so restored values are flagged too.
 * resetStyle reapplies the subclass defaults through the same setters before the base reset runs.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Base of the 3D panel grids. A grid is drawn on two panels, m_identObj and m_identObj2; its
 * colour (flag 0) and visibility (flag 1) go to both and are read from the first.
 */
public abstract class PanelGrid extends BaseGraphComponent
{
    public PanelGrid(Graph graph)
    {
        super(graph);
    }

    public Color getColor()
    {
        return m_pfj.getBorderColor(m_identObj);
    }

    /**
     * Sets the grid colour; null is logged and ignored.
     */
    public void setColor(Color c)
    {
        if (c == null)
        {
            // getClass().toString() gives "class " plus the full name, so this log line differs in
            // form from ones built with getName().
            m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setColor(Color c)");
            return;
        }
        m_pfj.setBorderColor(m_identObj, c);
        m_pfj.setBorderColor(m_identObj2, c);
        setPropertyOverrideFlags(ATTR_COLOR);
    }

    public boolean isVisible()
    {
        return m_pfj.getDisplay(m_identObj);
    }

    public void setVisible(boolean n)
    {
        m_pfj.setDisplay(m_identObj, n);
        m_pfj.setDisplay(m_identObj2, n);
        setPropertyOverrideFlags(ATTR_VISIBLE);
    }

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected boolean getStyleXML(boolean all, ObjectNode node)
    {
        boolean written = super.getStyleXML(all, node);
        if (all || isUserOverrideFlag(ATTR_COLOR))
        {
            // getRGB carries the alpha byte, and the restore path builds new Color(int), which
            // ignores alpha, so a round trip always yields an opaque colour.
            node.addProperty("color", toHexString(getColor().getRGB()));
            written = true;
        }
        if (all || isUserOverrideFlag(ATTR_VISIBLE))
        {
            node.addProperty("visible", isVisible());
            written = true;
        }
        return written;
    }

    protected void setStyleXML(ObjectNode node)
    {
        super.setStyleXML(node);
        PropertyNode p;
        if ((p = node.getProperty("color")) != null)
            setColor(new Color(hexStringToInt(p.getValueAsString())));
        if ((p = node.getProperty("visible")) != null)
            setVisible(p.getValueAsBoolean());
    }

    protected void resetStyle()
    {
        setColor(new Color(color));
        setVisible(visible);
        super.resetStyle();
    }

    protected static final int ATTR_COLOR = 0;
    protected static final int ATTR_VISIBLE = 1;
    protected static final int ATTR_STYLE_MAXID = 2;
    /**
     * Defaults set by the subclass.
     */
    protected boolean visible;
    protected int color;
    protected IdentObj m_identObj2;
}
