package oracle.dss.util.xml;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A node that also holds nested object nodes (such as "Rect" or "GraphFont") and containers
 * (such as "SFX"), each under its own name.
 */
public class ObjectNode extends BaseObjectNode
{
    public ObjectNode(String name)
    {
        super(name);
    }

    /**
     * Adds a nested object node under its own name.
     */
    public void addProperty(ObjectNode node)
    {
        m_objects.put(node.getName(), node);
    }

    public void addContainer(ContainerNode container)
    {
        m_containers.put(container.getName(), container);
    }

    /**
     * Returns the container of that name, or null if there is none.
     */
    public ContainerNode getContainer(String name)
    {
        return (ContainerNode)m_containers.get(name);
    }

    /**
     * Returns the nested object node of that name, or null if there is none. With childOnly
     * true only this node's own nested objects are looked at; with false the search also goes
     * down into them.
     */
    public ObjectNode getPropertyValueAsObjectNode(String name, boolean childOnly)
    {
        ObjectNode node = (ObjectNode)m_objects.get(name);
        if (node != null || childOnly)
            return node;
        for (Iterator i = m_objects.values().iterator(); i.hasNext() && node == null;)
            node = ((ObjectNode)i.next()).getPropertyValueAsObjectNode(name, false);
        return node;
    }

    protected String childrenToString()
    {
        StringBuffer sb = new StringBuffer();
        for (Iterator i = m_objects.values().iterator(); i.hasNext();)
            sb.append(i.next());
        for (Iterator i = m_containers.values().iterator(); i.hasNext();)
            sb.append(i.next());
        return sb.toString();
    }

    private LinkedHashMap m_objects = new LinkedHashMap();
    private LinkedHashMap m_containers = new LinkedHashMap();
}
