/*
 * Serves as the base for graph text components. It keeps default font fields, builds a GraphFont
 * from them on first use, and reads and writes the font-size mode directly through the engine with
 * the component's ident. Style XML carries the font-size mode under an override flag and the font
 * as a nested "GraphFont" node, and resetStyle and createPropertyOverrideFlags reach the font only
 * if it already exists.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


public abstract class BaseText extends BaseGraphComponent
    implements DataviewFontAttribute, FontAttribute
{

    public BaseText(Graph graph)
    {
        super(graph);
    }

    public GraphFont getGraphFont()
    {
        // Built lazily, so the font fields must be assigned, as subclass constructors do after
        // super(graph), before the first call.
        if(m_font == null)
            m_font = new GraphFont(m_graph, m_identObj, fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize);
        return m_font;
    }

    public DataviewFont getDataviewFont()
    {
        return getGraphFont();
    }

    public UIGraphFont getUIGraphFont()
    {
        return getGraphFont();
    }

    public void setFont(Font font)
    {
        // Called only so that m_font exists before use.
        getGraphFont();
        m_font.setFont(font);
    }

    public Font getFont()
    {
        getGraphFont();
        return m_font.getFont();
    }

    public boolean isFontSizeAbsolute()
    {
        return m_pfj.getFontSizeAbsolute(m_identObj);
    }

    public void setFontSizeAbsolute(boolean absolute)
    {
        m_pfj.setFontSizeAbsolute(m_identObj, absolute);
        setPropertyOverrideFlags(ATTR_FONTSIZEABSOLUTE);
    }

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected GraphFont _getGraphFont()
    {
        // Returns m_font without creating it, so the result is null until getGraphFont has run.
        return m_font;
    }

    protected boolean getStyleXML(boolean allProperties, ObjectNode objectnode)
    {
        boolean written = super.getStyleXML(allProperties, objectnode);
        if(allProperties || isUserOverrideFlag(ATTR_FONTSIZEABSOLUTE))
        {
            objectnode.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
            written = true;
        }
        // getGraphFont creates the font here if needed; a null node adds no property.
        ObjectNode fontNode = getGraphFont().getStyleXML(allProperties);
        if(fontNode != null)
        {
            objectnode.addProperty(fontNode);
            written = true;
        }
        return written;
    }

    protected void setStyleXML(ObjectNode objectnode)
    {
        super.setStyleXML(objectnode);
        PropertyNode propertynode = objectnode.getProperty("fontSizeAbsolute");
        if(propertynode != null)
            setFontSizeAbsolute(propertynode.getValueAsBoolean());
        ObjectNode fontNode = objectnode.getPropertyValueAsObjectNode("GraphFont", true);
        if(fontNode != null)
            getGraphFont().setStyleXML(fontNode);
    }

    protected void setNonstyleXML(ObjectNode objectnode)
    {
        super.setNonstyleXML(objectnode);
        ObjectNode fontNode = objectnode.getPropertyValueAsObjectNode("GraphFont", true);
        if(fontNode != null)
            getGraphFont().setNonstyleXML(fontNode);
    }

    protected void resetStyle()
    {
        m_pfj.setFontSizeAbsolute(m_identObj, GraphDefaultValues.isFontsizeabsolute());
        // A font that was never built is skipped rather than created.
        if(m_font != null)
            m_font.resetStyle();
        super.resetStyle();
    }

    protected void createPropertyOverrideFlags()
    {
        if(m_font != null)
            m_font.createPropertyOverrideFlags();
        super.createPropertyOverrideFlags();
    }

    /**
     * Override-flag id 0 is the font-size mode. BaseLegendText's ids start at 1, after
     * ATTR_BASETEXT_LASTID, and ATTR_STYLE_MAXID is this class's count.
     */
    protected static final int ATTR_FONTSIZEABSOLUTE = 0;
    protected static final int ATTR_BASETEXT_LASTID = 0;
    protected static final int ATTR_STYLE_MAXID = 1;
    /**
     * Defaults assigned by subclasses and passed to GraphFont when it is first built.
     */
    protected String fontTypeface;
    protected int fontStyle;
    protected int fontSize;
    protected Color fontColor;
    protected int graphProportionalFontSize;
    protected GraphFont m_font;
}
