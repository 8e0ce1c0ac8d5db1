package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base of the 3D floor and walls. Adds the graph's grouping of the 3D panels (flag 4), saved as
 * "group3DPanels" and restored before the fills, which it routes.
 */
public abstract class Base3DPanel extends BaseGraphFrame
{
    public Base3DPanel(Graph graph)
    {
        super(graph);
    }

    protected void setGroup3DPanels(boolean bEnabled)
    {
        m_graph.setGroup3DPanels(bEnabled);
        setPropertyOverrideFlags(ATTR_GROUP3DPANELS);
    }

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    protected ObjectNode getXML(boolean altered, boolean includeSFX)
    {
        ObjectNode node = super.getXML(altered, includeSFX);
        if (altered || isUserOverrideFlag(ATTR_GROUP3DPANELS))
        {
            if (node == null)
                node = new ObjectNode(getComponentName());
            node.addProperty("group3DPanels", m_graph.isGroup3DPanels());
        }
        return node;
    }

    protected void setXML(ObjectNode node, boolean altered)
    {
        PropertyNode p = node.getProperty("group3DPanels");
        if (p != null)
            setGroup3DPanels(p.getValueAsBoolean());
        super.setXML(node, altered);
    }

    protected static final int ATTR_GROUP3DPANELS = ATTR_BASEFRAME_LASTID + 1;
    protected static final int ATTR_STYLE_MAXID = ATTR_GROUP3DPANELS + 1;
}
