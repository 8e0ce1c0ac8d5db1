package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Handles slice
 */
public class Slice extends BaseDataComponent implements LabelPosition
{
  ///////////////////////////////////////////////////////////////////////////
  //
  //       ID             Property            JavaScript  Default Value
  //      ----            -----------------   ----------  --------------------
  //       0              labelPosition       int         getLabelPosition()
  //
  ///////////////////////////////////////////////////////////////////////////
  protected static final int ATTR_LABELPOSITION    = 0;
  /**
   * This must stay one greater than the highest ATTR_ index, because it is the style property
   * count.
   */
  protected static final int ATTR_STYLE_MAXID      = 1;


  /**
   * This holds only the default used by resetStyle. The live position is read from the
   * perspective.
   */
  protected int labelPosition;

  /**
   * Constructs a Slice for this Graph.
   * @param parent
   * @param obj
   */
  public Slice(Graph parent, IdentObj obj)
  {
    super(parent,obj);
    labelPosition = GraphDefaultValues.getLabelPosition();
  }

  /**
   * Gets the position of data labels for slices.
   * @return position
   */
  public int getLabelPosition()
  {
    // This reads the feeler text display directly, so it reflects changes made through
    // SliceLabel.setVisible too.
    return m_pfj.getPieFeelerTextDisplay();
  }

  /**
   * Sets the position of data labels for slices.
   * @param position
   */
  public void setLabelPosition(int position)
  {
    // Only 0 to 3 are accepted, matching the four names in convertLabelPositionToString. Other
    // values are logged and not applied.
    if (position < 0 || position > 3)
      m_graph.getErrorHandler().log("invalid label position",
                                    "oracle.dss.graph.Slice",
                                    "setLabelPosition(int position)");
    else
    {
      m_pfj.setPieFeelerTextDisplay(position);
      setPropertyOverrideFlags(ATTR_LABELPOSITION);
    }
  }

  /**
   * Get the label position in string format for getXML
   * @param iLabelPos
   * @return String
   */
  protected String convertLabelPositionToString (int iLabelPos)
  {
    // Values outside 0 to 3 fall back to this name, so they are saved as position 1.
    String strLabelPos = "LP_OUTSIDE_WITH_FEELER";
    switch (iLabelPos)
    {
      case 0:
        strLabelPos = "LP_NO_LABELS";
        break;
      case 1:
        strLabelPos = "LP_OUTSIDE_WITH_FEELER";
        break;
      case 2:
        strLabelPos = "LP_OUTSIDE_WITHOUT_FEELER";
        break;
      case 3:
        strLabelPos = "LP_INSIDE";
        break;
    }
    return strLabelPos;
  }

  /**
   * Get the label postition in int format for setXML
   * @param strLabelPos
   * @return int
   */
  protected int convertLabelPositionToInt (String strLabelPos)
  {
    if (strLabelPos.equals("LP_NO_LABELS"))
      return 0;
    else if (strLabelPos.equals("LP_OUTSIDE_WITH_FEELER"))
      return 1;
    else if (strLabelPos.equals("LP_OUTSIDE_WITHOUT_FEELER"))
      return 2;
    else if (strLabelPos.equals("LP_INSIDE"))
      return 3;
    // An unknown name returns -1. setLabelPosition then logs it and leaves the position unchanged.
    return -1;
   }

  /**
   * getComponentName()
   * get the component name
   * @return String
   */
  protected String getComponentName()
  {
    return Slice.class.getSimpleName();
  }

  /**
   * getStylePropertyCount
   * the number of style properties for this component
   * @return int
   */
  protected int getStylePropertyCount()
  {
    return ATTR_STYLE_MAXID;
  }

  /**
   * getStyleXML
   * append the style properties into the parent.
   * @see oracle.dss.graph.BaseGraphComponent#getStyleXML(boolean, oracle.dss.util.xml.ObjectNode)
   * @param bUserOver
   * @param parent
   * @return boolean
   */
  protected boolean getStyleXML(boolean bUserOver, ObjectNode parent)
  {
    boolean bProperty = super.getStyleXML(bUserOver, parent);

    // The position is written when all properties are requested or the user has set it.
    if (bUserOver || isUserOverrideFlag(ATTR_LABELPOSITION))
    {
      parent.addProperty("labelPosition", convertLabelPositionToString(getLabelPosition()));
      bProperty = true;
    }
    return bProperty;
  }

  /**
   * setStyleXML
   * set the style properties from the XML.
   * @see oracle.dss.graph.BaseGraphComponent#setStyleXML(oracle.dss.util.xml.ObjectNode)
   * @param parent
   */
  protected void setStyleXML(ObjectNode parent)
  {
    super.setStyleXML(parent);

    PropertyNode property;
    property = parent.getProperty("labelPosition");
    if (property != null)
    {
      String sLabelPos = property.getValueAsString();
      // An unrecognized name reaches setLabelPosition as -1, so it is logged and ignored.
      setLabelPosition(convertLabelPositionToInt(sLabelPos));
    }
  }

  /**
   * resetStyle()
   * Set the component style properties according to java script defaults
   * @see oracle.dss.graph.BaseGraphComponent#resetStyle()
   */
  protected void resetStyle()
  {
    // This goes through the setter, so the override flag is set again during the reset.
    setLabelPosition(labelPosition);

    super.resetStyle();
  }
}
