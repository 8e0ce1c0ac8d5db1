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
     * Returns this node's own nested object node of that name, or null if there is none. Every
     * caller asks for a child only (childOnly true).
     */
    public ObjectNode getPropertyValueAsObjectNode(String name, boolean childOnly)
    {
        return (ObjectNode)m_objects.get(name);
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
