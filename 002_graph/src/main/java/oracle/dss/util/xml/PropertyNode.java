/*
 * Holds one named property value as an Object and converts it on demand. A Number or Boolean is
 * returned directly; any other value goes through its trimmed toString text.
 */
package oracle.dss.util.xml;

/**
 * One named, typed property of a node: an int, double, boolean or String value.
 */
public class PropertyNode
{
    public PropertyNode(String name, Object value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValueAsString()
    {
        return (m_value == null) ? null : m_value.toString();
    }

    public int getValueAsInteger()
    {
        if (m_value instanceof Number)
            return ((Number)m_value).intValue();
        // Non-numbers are parsed from their text, so " 7 " gives 7, while a Double 2.9 gives 2
        // through intValue. A null value fails with NullPointerException at trim, and text that
        // does not parse fails with NumberFormatException.
        return Integer.parseInt(getValueAsString().trim());
    }

    public double getValueAsDouble()
    {
        if (m_value instanceof Number)
            return ((Number)m_value).doubleValue();
        return Double.parseDouble(getValueAsString().trim());
    }

    public boolean getValueAsBoolean()
    {
        if (m_value instanceof Boolean)
            return ((Boolean)m_value).booleanValue();
        // Boolean.valueOf yields true only for "true" in any letter case, so any other text gives
        // false rather than failing.
        return Boolean.valueOf(getValueAsString().trim()).booleanValue();
    }

    public String toString()
    {
        return m_name + "=\"" + getValueAsString() + "\"";
    }

    private String m_name;
    private Object m_value;
}
