package oracle.dss.util.xml;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A named node holding named, typed properties in the order they were added. Adding a property
 * under a name already present replaces its value.
 */
public class BaseObjectNode
{
    public BaseObjectNode(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void addProperty(String name, int value)
    {
        m_properties.put(name, new PropertyNode(name, Integer.valueOf(value)));
    }

    public void addProperty(String name, double value)
    {
        m_properties.put(name, new PropertyNode(name, Double.valueOf(value)));
    }

    public void addProperty(String name, boolean value)
    {
        m_properties.put(name, new PropertyNode(name, Boolean.valueOf(value)));
    }

    public void addProperty(String name, String value)
    {
        m_properties.put(name, new PropertyNode(name, value));
    }

    /**
     * Returns the property of that name, or null if there is none.
     */
    public PropertyNode getProperty(String name)
    {
        return (PropertyNode)m_properties.get(name);
    }

    /**
     * Writes the node as an XML element, its properties as attributes.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("<" + m_name);
        for (Iterator i = m_properties.values().iterator(); i.hasNext();)
            sb.append(" ").append(i.next());
        String children = childrenToString();
        if (children.length() == 0)
            return sb.append("/>").toString();
        return sb.append(">").append(children).append("</").append(m_name).append(">").toString();
    }

    protected String childrenToString()
    {
        return "";
    }

    private String m_name;
    private LinkedHashMap m_properties = new LinkedHashMap();
}
