package oracle.dss.graph;

import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Handles slice label.
 */
public class SliceLabel extends BaseText implements Visible, UISliceLabel, FontAttribute,
    Formattable, ViewFormatCallback, DataviewFontAttribute
{
  // Indices of the style property override flags
  protected static final int ATTR_VISIBLE             = 1;
  /**
   * These indices start at 1. They must stay below ATTR_STYLE_MAXID.
   */
  protected static final int ATTR_TEXTROTATION        = 2;
  protected static final int ATTR_TEXTTYPE            = 3;
  /**
   * This is the style property count that getStylePropertyCount returns.
   */
  protected static final int ATTR_STYLE_MAXID         = 4;

  protected int textType;
  protected boolean visible;
  protected int textRotation;
  /**
   * The view format is bound back to this label through its callback, so format changes trigger a
   * recalc.
   */
  protected ViewFormat m_viewFormat;
  private static final String m_method_setViewFormat =
          "setViewFormat(ViewFormat viewFormat)";


  /**
   * Constructs a SliceLabel for this Graph.
   * @param parent
   */
  public SliceLabel(Graph parent)
  {
    super(parent);
    // The identifier must be fetched before selectObject, which builds its selections from it.
    m_identObj = m_pfj.getPieSliceLabel();
    m_viewFormat = new ViewFormat();
    // The callback and view are set before any format change can arrive. formatChanged relies on
    // the callback.
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
    initDefaultValues();
  }

  private void initDefaultValues()
  {
    fontTypeface = GraphDefaultValues.getSliceLabelFontTypeface();
    fontColor = GraphDefaultValues.getSliceLabelFontColor();
    fontStyle = GraphDefaultValues.getSliceLabelFontStyle();
    fontSize = GraphDefaultValues.getSliceLabelFontSize();
    textType = GraphDefaultValues.getSliceLabelTextType();
    graphProportionalFontSize = GraphDefaultValues.getSliceLabelGraphProportionalFontSize();
    visible = GraphDefaultValues.isSliceLabelVisible();
    textRotation = GraphDefaultValues.getSliceLabelTextRotation();
  }

  /**
   * This replaces the view format with a fresh one bound to this label and graph. Style fields are
   * not reset.
   */
  public void resetToDefault()
  {
    m_viewFormat = new ViewFormat();
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
  }

  /**
   * Sets the selection on this component.
   * @param series index
   * @param groupIndex index
   * @return true on success
   */
  public boolean selectObject(int series, int groupIndex)
  {
    // A negative series or group returns false without touching the selection.
    if ( series >= 0 && groupIndex >= 0 )
    {
      // A new IdentObj is built from m_identObj. The series and group are set on it, not on
      // m_identObj.
      IdentObj selObj = new IdentObj(m_identObj);
      selObj.setSeriesID(series);
      selObj.setGroupID(groupIndex);
      m_pfj.setSelection(selObj);

      // Returns true only if the perspective now reports this identifier as selected.
      if (selObj.equals(m_pfj.getSelectionID()))
        return true;
    }
    return false;

  }

/**
 * Gets the text type for the data labels.
 * @return text type
 */
  public int getTextType()
  {
    // This reads the perspective, not the textType field. The field holds only the default for
    // resetStyle.
    return m_pfj.getPieLabelDisplay();
  }


  /**
   * Indicates the text type for the data labels.
   *
   * <P>This property specifies the text data label display options for a
   * piechart or pielike graph. Possible values are:
   *
   * <P><TABLE><TR><TD>Value      </TD><TD>
   *                                      Meaning                        </TD></TR>
   *           <TR><TD>LD_VALUE  </TD><TD>
   *                                      Numeric data label             </TD></TR>
   *           <TR><TD>LD_PERCENT   </TD><TD>
   *                                      Percentage data labels         </TD></TR>
   *           <TR><TD>LD_TEXT   </TD><TD>
   *                                      Textual data label             </TD></TR>
   *           <TR><TD>LD_TEXT_PERCENT</TD><TD>
   *                                      Textual and percentage data label </TD></TR>
   * </TABLE>
   *
   * @param type text type to display
   */
  public void setTextType(int type)
  {
    // Only 0 to 3, the four values of the table above, are applied. Others are logged.
    if ((type < 0) || (type > 3))
      m_graph.getErrorHandler().log("invalid text type",
                                    "oracle.dss.graph.SliceLabel",
                                    "setTextType(int i)");
    else
    {
      m_pfj.setPieLabelDisplay(type);
      setPropertyOverrideFlags(ATTR_TEXTTYPE);
    }
  }

/**
 * Gets the text rotation for slice labels.
 * @return text rotation value
 */
public int getTextRotation()
{
  return m_pfj.getTextRotation(m_identObj);
}

  /**
   * Indicates the text rotation for slice labels.
   *
   * <P>Possible values are:
   *
   * <P><TABLE><TR><TD>Value      </TD><TD>
   * Meaning                                                                 </TD></TR>
   *           <TR><TD>TR_HORIZ  </TD><TD>
   *  Labels are displayed horizontally.                                     </TD></TR>
   * <TR><TD>TR_HORIZ_ROTATE_90   </TD><TD>
   * Labels are rotated 90 degrees.                                          </TD></TR>
   * <TR><TD>TR_HORIZ_ROTATE_270</TD><TD>
   * Labels are rotated 270 degrees.                                         </TD></TR>
   * </TABLE>
   *
   * @param rotate text rotation
   */
  public void setTextRotation(int rotate)
  {
    // Only 0 to 2 are applied. Other values are logged and the rotation is unchanged.
    if (rotate < 0 || rotate >2)
    {
      m_graph.getErrorHandler().log("invalid value for TextRotation",
                                           getClass().getName(),
                                           "setTextRotation(int rotate)");
    }
    else
    {
      m_pfj.setTextRotation(m_identObj, rotate);
      setPropertyOverrideFlags(ATTR_TEXTROTATION);
    }
  }

/**
 * Gets the view format for slice labels.
 * @return view format
 */
public ViewFormat getViewFormat()
{
  return m_viewFormat;
}

  /**
   * Indicates the format for slice labels.
   *
   * @param format The new view format.
   */
public void setViewFormat(ViewFormat format)
{
  // A null format is logged and the current format is kept.
  if (format == null)
  {
    m_graph.getErrorHandler().log("invalid ViewFormat",
                                         getClass().getName(),
                                         m_method_setViewFormat);
  }
  else
  {
    // A clone is stored instead of the caller's object. It is then bound to this label and graph,
    // and a recalc is requested.
    m_viewFormat = (ViewFormat) format.clone();
    m_viewFormat.setViewFormatCallback(this);
    m_viewFormat.setView(m_graph);
    m_pfj.needRecalc();
  }
}

  /**
   * formatChanged
   * Notify the component the view format updated
   * @see oracle.dss.dataView.managers.ViewFormatCallback#formatChanged(int, java.lang.String, java.lang.Object, java.lang.Object)
   * @param i
   * @param str
   * @param obj
   * @param obj1
   */
  public void formatChanged(int i, String str, Object obj, Object obj1)
  {
    m_pfj.needRecalc();
  }

  /**
   * Gets the visible indicator for slice labels.
   * @return visible indicator
   */
  public boolean isVisible()
  {
    // Visibility is derived from the pie feeler text display. Only 0 means hidden, so any other
    // position counts as visible.
    if ( m_pfj.getPieFeelerTextDisplay() == 0 )
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Sets the visible indicator for slice labels.
   * @param show visible indicator
   */
  public void setVisible(boolean show)
  {
    // Showing always sets position 1, so an earlier position of 2 or 3 is not restored.
    if ( show )
    {
      // This also sets the slice's label-position override flag, besides this label's visible
      // flag.
      m_graph.getSlice().setLabelPosition(1);
    }
    else
    {
      m_graph.getSlice().setLabelPosition(0);
    }
    setPropertyOverrideFlags(ATTR_VISIBLE);
  }

  /**
   * getComponentName()
   * get the component name
   * @return String
   */
  protected String getComponentName()
  {
    return SliceLabel.class.getSimpleName();
  }

  /**
   * getStylePropertyCount()
   * @return int
   */
  protected int getStylePropertyCount()
  {
    return ATTR_STYLE_MAXID;
  }

  /**
   * getNonstyleXML
   * append the non-style properties into the parent.
   * @see oracle.dss.graph.BaseGraphComponent#getNonstyleXML(boolean, oracle.dss.util.xml.ObjectNode)
   * @param bUserOver
   * @param parent
   * @return boolean
   */
  protected boolean getNonstyleXML(boolean bUserOver, ObjectNode parent)
  {
    boolean bProperty = super.getNonstyleXML(bUserOver, parent);

    // The view format is written as a nested object whenever it returns a node.
    ObjectNode vfNode = getViewFormat().getXML(bUserOver);
    if ( vfNode != null)
    {
      parent.addProperty(vfNode);
      bProperty = true;
    }
    return bProperty;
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

    if (bUserOver || isUserOverrideFlag(ATTR_TEXTTYPE))
    {
      int textType = getTextType();

      // Text types outside 0 to 3 write no property, yet bProperty is still set to true.
      if (textType == 0)
        parent.addProperty("textType", "LD_VALUE");
      else if (textType == 1 )
        parent.addProperty("textType", "LD_PERCENT");
      else if (textType == 2 )
        parent.addProperty("textType", "LD_TEXT");
      else if (textType == 3 )
        parent.addProperty("textType", "LD_TEXT_PERCENT");

      bProperty = true;
    }

    if (bUserOver || isUserOverrideFlag(ATTR_VISIBLE))
    {
      parent.addProperty("visible", isVisible());
      bProperty = true;
    }

    if (bUserOver || isUserOverrideFlag(ATTR_TEXTROTATION))
    {
      // Any rotation other than 0 or 1 is written as TR_HORIZ_ROTATE_270.
      if ( getTextRotation() == 0 )
        parent.addProperty("textRotation", "TR_HORIZ");
      else if ( getTextRotation() == 1 )
        parent.addProperty("textRotation", "TR_HORIZ_ROTATE_90");
      else
        parent.addProperty("textRotation", "TR_HORIZ_ROTATE_270");
      bProperty = true;
    }

    return bProperty;
  }

  /**
   * setNonstyleXML
   * set the non-style first, then delegate to view format
   * @see oracle.dss.graph.BaseDataComponent#setNonstyleXML(oracle.dss.util.xml.ObjectNode, java.lang.String, int)
   * @param parent
   * @param dataFilterDef
   * @param level
   */
  protected void setNonstyleXML(ObjectNode parent, String dataFilterDef, int level)
  {
    super.setNonstyleXML(parent);

    // The ViewFormat child is optional. Without it the current view format is kept.
    ObjectNode vfObject = parent.getPropertyValueAsObjectNode("ViewFormat", true);
    if (vfObject != null)
    {
      // The filter definition and level go to the view format. The superclass call above does not
      // receive them.
      getViewFormat().setXML(vfObject, dataFilterDef, level);
    }
  }

  /**
   * setStyleXML
   * set the style properties.
   * @see oracle.dss.graph.BaseGraphComponent#setStyleXML(oracle.dss.util.xml.ObjectNode)
   * @param parent
   */
  protected void setStyleXML(ObjectNode parent)
  {
    super.setStyleXML(parent);

    PropertyNode property = parent.getProperty("textType");
    if (property != null)
    {
      String strTextType = property.getValueAsString();

      // Unrecognized text type names are ignored and no setter is called.
      if ( strTextType.equals("LD_VALUE") )
        setTextType(0);
      else if ( strTextType.equals("LD_PERCENT") )
        setTextType(1);
      else if ( strTextType.equals("LD_TEXT") )
        setTextType(2);
      else if ( strTextType.equals("LD_TEXT_PERCENT") )
        setTextType(3);
    }

    property = parent.getProperty("textRotation");
    if (property != null)
    {
      String strTextRot = property.getValueAsString();

      // Unrecognized rotation names are ignored.
      if ( strTextRot.equals("TR_HORIZ") )
        setTextRotation(0);
      else if ( strTextRot.equals("TR_HORIZ_ROTATE_90") )
        setTextRotation(1);
      else if ( strTextRot.equals("TR_HORIZ_ROTATE_270") )
        setTextRotation(2);
    }

    property = parent.getProperty("visible");
    if (property != null)
    {
      // This is applied last. Visible true resets the slice label position to 1.
      setVisible(property.getValueAsBoolean());
    }


  }

  /**
   * resetStyle()
   */
  protected void resetStyle()
  {
    // Each setter sets its override flag again, so reset values are still written as user
    // overrides.
    setVisible(visible);
    setTextRotation(textRotation);
    setTextType(textType);

    super.resetStyle();
  }
}
