package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base of the major tick marks of an axis: the line colour, width and visibility of
 * BaseBorderLine (flags 0 to 2) and the tick style (flag 3) from the subclass.
 */
public abstract class BaseMajorTick extends BaseBorderLine implements MajorTick
{
    public BaseMajorTick(Graph graph)
    {
        super(graph);
    }

    public abstract int getTickStyle();
    public abstract void setTickStyle(int style);

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected boolean getStyleXML(boolean all, ObjectNode node)
    {
        boolean written = super.getStyleXML(all, node);
        if (all || isUserOverrideFlag(ATTR_TICKSTYLE))
        {
            node.addProperty("tickStyle", getTickStyle());
            written = true;
        }
        return written;
    }

    protected void setStyleXML(ObjectNode node)
    {
        super.setStyleXML(node);
        PropertyNode p;
        if ((p = node.getProperty("tickStyle")) != null)
            setTickStyle(p.getValueAsInteger());
    }

    protected void resetStyle()
    {
        setTickStyle(tickStyle);
        super.resetStyle();
    }

    protected static final int ATTR_TICKSTYLE = 3;
    protected static final int ATTR_STYLE_MAXID = 4;
    /**
     * Default set by the subclass.
     */
    protected int tickStyle;
}
