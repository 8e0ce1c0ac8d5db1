package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * The font of a text component, kept by the renderer for the component's object. Its style XML
 * is the node "GraphFont" with the properties name, style and size.
 */
public class GraphFont extends BaseGraphComponent implements DataviewFont, UIGraphFont
{
    public GraphFont(Graph graph, IdentObj identObj, String typeface, int style, int size,
                     Color color, int graphProportionalFontSize)
    {
        super(graph);
        m_identObj = identObj;
        fontTypeface = typeface;
        fontStyle = style;
        fontSize = size;
        fontColor = color;
        this.graphProportionalFontSize = graphProportionalFontSize;
    }

    public Font getFont()
    {
        return m_pfj.getTextFont(m_identObj);
    }

    /**
     * Sets the font. A null font is logged and ignored.
     */
    public void setFont(Font font)
    {
        if (font == null)
        {
            m_graph.getErrorHandler().log("invalid Font value", getClass().getName(), "setFont(Font font)");
            return;
        }
        m_pfj.setTextFont(m_identObj, font);
        setPropertyOverrideFlags(ATTR_FONT);
    }

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected boolean getStyleXML(boolean allProperties, ObjectNode node)
    {
        boolean written = super.getStyleXML(allProperties, node);
        if (allProperties || isUserOverrideFlag(ATTR_FONT))
        {
            Font font = getFont();
            node.addProperty("name", font.getName());
            node.addProperty("style", font.getStyle());
            node.addProperty("size", font.getSize());
            written = true;
        }
        return written;
    }

    protected void setStyleXML(ObjectNode node)
    {
        super.setStyleXML(node);
        // A value missing from the XML keeps the current one.
        Font font = getFont();
        String name = font.getName();
        int style = font.getStyle();
        int size = font.getSize();
        PropertyNode p;
        boolean found = false;
        if ((p = node.getProperty("name")) != null)
        {
            name = p.getValueAsString();
            found = true;
        }
        if ((p = node.getProperty("style")) != null)
        {
            style = p.getValueAsInteger();
            found = true;
        }
        if ((p = node.getProperty("size")) != null)
        {
            size = p.getValueAsInteger();
            found = true;
        }
        if (found)
            setFont(new Font(name, style, size));
    }

    protected void resetStyle()
    {
        m_pfj.setTextFont(m_identObj, new Font(fontTypeface, fontStyle, fontSize));
        super.resetStyle();
    }

    protected static final int ATTR_FONT = 0;
    protected static final int ATTR_STYLE_MAXID = 1;
    /**
     * Defaults given by the text component; resetStyle restores typeface, style and size.
     */
    protected String fontTypeface;
    protected int fontStyle;
    protected int fontSize;
    protected Color fontColor;
    protected int graphProportionalFontSize;
}
