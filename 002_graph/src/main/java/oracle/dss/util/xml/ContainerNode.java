package oracle.dss.util.xml;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * A node that holds its own properties and a list of contained object nodes, kept in the order
 * they were added (for example the "ReferenceLine" objects of a reference line component).
 */
public class ContainerNode extends BaseObjectNode
{
    public ContainerNode(String name)
    {
        super(name);
    }

    public void addContainedObject(BaseObjectNode node)
    {
        m_contained.addElement(node);
    }

    public Enumeration getContainedObject()
    {
        return m_contained.elements();
    }

    protected String childrenToString()
    {
        StringBuffer sb = new StringBuffer();
        for (Iterator i = m_contained.iterator(); i.hasNext();)
            sb.append(i.next());
        return sb.toString();
    }

    private Vector m_contained = new Vector();
}
