package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Handles reference line text.
 */
public class ReferenceLineText extends BaseLegendText
{
  /**
   * Constructs a ReferenceLineText for this Graph.
   * @param parent
   */
  public ReferenceLineText(Graph parent)
  {
    super(parent);
  }

  /**
   * Sets the selection on this component.
   * @param refLineIndex
   * @param axis
   * @return selection flag
   */
  public boolean selectObject(int refLineIndex, int axis)
  {
    int subID;
    // map the axis to the sub id of the reference line object
    switch(axis)
    {
      case 41:
        subID = 279;
        break;
      case 46:
        subID = 283;
        break;
      case 51:
        subID = 287;
        break;
      default:
        // Unknown axis codes return false and leave the selection unchanged.
        return false;
    }
    IdentObj selObj = new IdentObj(subID);
    // Unlike the marker, the perspective supplies the identifier from the sub ID and the line
    // index.
    selObj = m_pfj.getReferenceLineLegendText(selObj,refLineIndex);
    m_pfj.setSelection(selObj);

    if (selObj.equals(m_pfj.getSelectionID()))
      return true;

    return false;
  }

  /**
   * Indicates whether this reference line text has an absolute font size.
   *
   * @param absolute true if absolute, false if it has a relative size
   */
  public void setFontSizeAbsolute(boolean absolute)
  {
    m_pfj.setFontSizeAbsolute(m_identObj, absolute);
    // The override flag is set on the graph's legend text, not on this component.
    m_graph.getLegendText().setPropertyOverrideFlags(ATTR_FONTSIZEABSOLUTE);
  }

  /**
   * Returns the font for the reference line text
   *
   * @return the reference line text's font.
   */
  public GraphFont getGraphFont()
  {
    // Reference line text uses the legend text's font. It is cached in m_font on each call.
    m_font = m_graph.getLegendText().getGraphFont();
    return m_font;
  }

  /**
   * getComponentName()
   * get the component name
   * @return String
   */
  protected String getComponentName()
  {
    return ReferenceLineText.class.getSimpleName();
  }
}
