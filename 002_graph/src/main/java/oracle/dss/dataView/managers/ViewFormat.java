package oracle.dss.dataView.managers;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The number format of a view's values (e.g. the pie slice labels), held as a
 * java.text.DecimalFormat pattern. It is saved to and restored from XML, and a format read from
 * XML that differs from the current one is told to the callback.
 */
public class ViewFormat implements Cloneable
{
  /** The pattern in use until another one is read from XML. */
  public static final String DEFAULT_NUMBER_FORMAT = "#,##0.##";

  protected String m_numberFormat = DEFAULT_NUMBER_FORMAT;
  protected ViewFormatCallback m_callback;
  /** The view whose values are formatted. */
  protected Object m_view;

  public ViewFormat()
  {
  }

  public void setViewFormatCallback(ViewFormatCallback callback)
  {
    m_callback = callback;
  }

  public void setView(Object view)
  {
    m_view = view;
  }

  /**
   * Returns a copy with the same format, callback and view.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e);
    }
  }

  /**
   * Returns the "ViewFormat" node, or null if all is false and the format is the default one.
   */
  public ObjectNode getXML(boolean all)
  {
    if (!all && DEFAULT_NUMBER_FORMAT.equals(m_numberFormat))
      return null;
    ObjectNode node = new ObjectNode("ViewFormat");
    node.addProperty("numberFormat", m_numberFormat);
    return node;
  }

  /**
   * Reads the format from a "ViewFormat" node; a missing property keeps the current format. A
   * change is told to the callback with the given level and data filter definition.
   */
  public void setXML(ObjectNode node, String dataFilterDef, int level)
  {
    PropertyNode property = node.getProperty("numberFormat");
    if (property == null || property.getValueAsString() == null)
      return;
    String oldFormat = m_numberFormat;
    m_numberFormat = property.getValueAsString();
    if (!m_numberFormat.equals(oldFormat) && m_callback != null)
      m_callback.formatChanged(level, dataFilterDef, oldFormat, m_numberFormat);
  }
}
