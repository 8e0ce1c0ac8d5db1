/*
 * Drives the colour and width of one line object in the renderer, and saves them to and restores
 * them from XML; visibility is left to the subclass. Each setter checks its input, writes the
 * renderer object m_identObj and raises its user flag. getStyleXML writes a property when all are
 * asked for or its flag is up. setStyleXML feeds the values it reads back through the same
 * setters, so they are checked the same way.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


/**
 * Base of lines such as the zero lines: colour (flag 0) and width (flag 1) here, visibility
 * (flag 2) from the subclass.
 */
public abstract class BaseBorderLine extends BaseGraphComponent
{
    public BaseBorderLine(Graph graph)
    {
        super(graph);
    }

    public Color getLineColor()
    {
        return m_pfj.getBorderColor(m_identObj);
    }

    /**
     * Sets the line colour; null is logged and ignored.
     */
    public void setLineColor(Color color)
    {
        if (color == null)
        {
            m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor( Color newColor )");
            return;
        }
        m_pfj.setBorderColor(m_identObj, color);
        setPropertyOverrideFlags(ATTR_LINECOLOR);
    }

    public int getLineWidth()
    {
        return m_pfj.getLineWidth(m_identObj);
    }

    /**
     * Sets the line width; a negative width is logged and ignored.
     */
    public void setLineWidth(int width)
    {
        if (width < 0)
        {
            m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth (int width)");
            return;
        }
        m_pfj.setLineWidth(m_identObj, width);
        setPropertyOverrideFlags(ATTR_LINEWIDTH);
    }

    public abstract boolean isVisible();

    public abstract void setVisible(boolean visible);

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected boolean getStyleXML(boolean all, ObjectNode node)
    {
        boolean written = super.getStyleXML(all, node);
        if (all || isUserOverrideFlag(ATTR_LINECOLOR))
        {
            // Opaque colours come out as six hex digits; for example, red 0xffff0000 gives
            // "#ff0000".
            node.addProperty("lineColor", toHexString(getLineColor().getRGB()));
            written = true;
        }
        if (all || isUserOverrideFlag(ATTR_LINEWIDTH))
        {
            node.addProperty("lineWidth", getLineWidth());
            written = true;
        }
        // Nothing in this class raises ATTR_VISIBLE, so outside a full write, visibility appears
        // only if the subclass's setter raises it.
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
        if ((p = node.getProperty("lineColor")) != null)
            setLineColor(new Color(hexStringToInt(p.getValueAsString())));
        if ((p = node.getProperty("lineWidth")) != null)
            setLineWidth(p.getValueAsInteger());
        if ((p = node.getProperty("visible")) != null)
            setVisible(p.getValueAsBoolean());
    }

    protected void resetStyle()
    {
        // Goes through the setters, so after a reset the colour and width flags are raised and
        // later partial writes include them; the alpha byte of lineColor is dropped here too.
        setLineColor(new Color(lineColor));
        setLineWidth(lineWidth);
        setVisible(visible);
        super.resetStyle();
    }

    /**
     * Flag indices. BaseMajorTick goes on with 3, and ATTR_STYLE_MAXID sizes the flag set through
     * getStylePropertyCount.
     */
    protected static final int ATTR_LINECOLOR = 0;
    protected static final int ATTR_LINEWIDTH = 1;
    protected static final int ATTR_VISIBLE = 2;
    protected static final int ATTR_STYLE_MAXID = 3;
    /**
     * Defaults set by the subclass.
     */
    protected boolean visible;
    protected int lineColor;
    protected int lineWidth;
}
