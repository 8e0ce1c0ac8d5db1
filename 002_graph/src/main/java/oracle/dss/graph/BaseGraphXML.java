package oracle.dss.graph;

import java.util.BitSet;

import oracle.dss.util.xml.ObjectNode;

/**
 * Base of everything a graph saves and restores as XML. It keeps the override flags: one user
 * flag per style property, sized by getStylePropertyCount. A setter raises its flag;
 * getStyleXML writes a property when all properties are asked for or its user flag is up. The
 * drivers getXML, getStyleXML and setXML run the subclasses' hooks.
 */
public abstract class BaseGraphXML
{
    public BaseGraphXML(Graph graph)
    {
        // The flags exist before any subclass setter runs; overrides of
        // createPropertyOverrideFlags skip the parts not built yet.
        createPropertyOverrideFlags();
    }

    /**
     * Name of the XML node of this component.
     */
    protected String getComponentName()
    {
        return getClass().getSimpleName();
    }

    protected int getStylePropertyCount()
    {
        return 0;
    }

    /**
     * Creates the flags anew, all down.
     */
    protected void createPropertyOverrideFlags()
    {
        m_userOverrideFlags = new BitSet(getStylePropertyCount());
    }

    /**
     * Marks property index as set by the user.
     */
    protected void setPropertyOverrideFlags(int index)
    {
        m_userOverrideFlags.set(index);
    }

    protected boolean isUserOverrideFlag(int index)
    {
        return m_userOverrideFlags.get(index);
    }

    protected void clearUserOverrideFlag(int index)
    {
        m_userOverrideFlags.clear(index);
    }

    /**
     * Returns a node named after the component with its style and other properties, all of them
     * or only the user-set ones; null if nothing was written.
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode(getComponentName());
        boolean written = getStyleXML(allProperties, node);
        if (getNonstyleXML(allProperties, node))
            written = true;
        return written ? node : null;
    }

    /**
     * Like getXML, style properties only.
     */
    protected ObjectNode getStyleXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode(getComponentName());
        return getStyleXML(allProperties, node) ? node : null;
    }

    /**
     * Applies the style, then the other properties found in node.
     */
    protected void setXML(ObjectNode node)
    {
        setStyleXML(node);
        setNonstyleXML(node, null, 0);
    }

    /**
     * Adds the style properties to node; true if any was added.
     */
    protected boolean getStyleXML(boolean allProperties, ObjectNode node)
    {
        return false;
    }

    protected boolean getNonstyleXML(boolean allProperties, ObjectNode node)
    {
        return false;
    }

    protected void setStyleXML(ObjectNode node)
    {
    }

    protected void setNonstyleXML(ObjectNode node)
    {
    }

    /**
     * The form setXML calls, for components whose other properties depend on the data filter
     * definition and level (SliceLabel's view format); by default the same as
     * setNonstyleXML(node).
     */
    protected void setNonstyleXML(ObjectNode node, String dataFilterDef, int level)
    {
        setNonstyleXML(node);
    }

    /**
     * Brings the default style back.
     */
    protected void resetStyle()
    {
    }

    private BitSet m_userOverrideFlags;
}
