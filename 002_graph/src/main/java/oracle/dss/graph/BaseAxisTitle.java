package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Title of an axis. Its text is kept in m_text and handed to the renderer through
 * setTitleString; it is saved as the property "text" once set.
 */
public abstract class BaseAxisTitle extends BaseGraphTitle
{
    public BaseAxisTitle(Graph graph)
    {
        super(graph);
    }

    public String getText()
    {
        return m_text;
    }

    public void setText(String text)
    {
        m_text = text;
        setTitleString(text);
        setPropertyOverrideFlags(ATTR_TEXT);
    }

    /**
     * Hands the title text to the renderer.
     */
    protected abstract void setTitleString(String text);

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected boolean getNonstyleXML(boolean allProperties, ObjectNode node)
    {
        boolean written = super.getNonstyleXML(allProperties, node);
        if (allProperties || isUserOverrideFlag(ATTR_TEXT))
        {
            node.addProperty("text", getText());
            written = true;
        }
        return written;
    }

    protected void setNonstyleXML(ObjectNode node)
    {
        super.setNonstyleXML(node);
        PropertyNode p = node.getProperty("text");
        if (p != null)
            setText(p.getValueAsString());
    }

    /**
     * The text follows the flags of BaseGraphTitle (4 and 5).
     */
    protected static final int ATTR_TEXT = 6;
    protected static final int ATTR_STYLE_MAXID = 7;
    /**
     * Defaults set by the subclasses; m_text holds the current text.
     */
    protected boolean visible;
    protected String text;
    protected String m_text = "";
    protected int horizontalAlignment;
    protected int textRotation;
    protected boolean wordWrapEnabled;
}
