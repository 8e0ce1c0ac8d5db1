package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIStockMarker;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * StockMarker defines the interface for adjusting stock markers of Stock
 * graphs.
 */
public class StockMarker extends BaseDataComponent implements UIStockMarker
{
  ///////////////////////////////////////////////////////////////////////////
  //
  //   ID          Property           JavaScript   Default Value
  //  ------       --------------     -----------  -------------
  //   0          fallingColor         String      getFallingColor()
  //   1          risingColor          String      getRisingColor()
  //
  ///////////////////////////////////////////////////////////////////////////
  protected static final int ATTR_FALLINGCOLOR = 0;
  protected static final int ATTR_RISINGCOLOR  = 1;
  /**
   * This must stay one greater than the highest ATTR_ index, because it is the style property
   * count.
   */
  protected static final int ATTR_STYLE_MAXID   = 2;

  /**
   * These hold only the default RGB values for resetStyle. The live colors are read from the
   * perspective.
   */
  protected int fallingColor;
  protected int risingColor;
  private static final String FALLING_COLOR_PROPERTY = "fallingColor";
  private static final String RISING_COLOR_PROPERTY = "risingColor";

  /**
   * Constructs a StockMarker for this Graph.
   * @param parent
   * @param obj
   */
  public StockMarker(Graph parent, IdentObj obj)
  {
    super(parent, obj);
    fallingColor = GraphDefaultValues.getStockMarkerFallingColor();
    risingColor = GraphDefaultValues.getStockMarkerRisingColor();
  }

  /**
   * Determines which component of the marker should be shown and how to label
   * the marker according to the data type requested by the user.
   *  @param numBar
   *  @param series
   *  @return marker type
   */
  public int getStockMarkerType(int numBar, int series)
  {
    // These stay 0 if a cell is missing. A missing pair then compares equal.
    double val1 = 0, val2 = 0;

    switch (m_graph.getGraphType())
    {
      // Each series takes 4 values. Offsets 0 and 3 are compared, so series 2 uses values 8 and
      // 11.
      case 70:
        // With rows shown as series, a series' values are rows and the bar indexes the column.
        // Otherwise the two are swapped.
        if (!m_graph.isDataRowShownAsASeries())
        {
          val1 =  getValue(numBar, 0+4*series);
          val2 = getValue(numBar, 3+4*series);
        }
        else
        {
          val1 = getValue(0+4*series, numBar);
          val2 = getValue(3+4*series, numBar);
        }
        break;
      // Each series takes 5 values. Offsets 0 and 3 are compared, so series 2 uses values 10 and
      // 13.
      case 71:
        if (!m_graph.isDataRowShownAsASeries())
        {
          val1 = getValue(numBar, 0+5*series);
          val2 = getValue(numBar, 3+5*series);
        }
        else
        {
          val1 = getValue(0+5*series , numBar);
          val2 = getValue(3+5*series, numBar);
        }
        break;
      // Each series takes 2 values. Offsets 0 and 1 are compared, so series 2 uses values 4 and 5.
      case 72:
        if (!m_graph.isDataRowShownAsASeries())
        {
          val1 = getValue(numBar, 0+2*series);
          val2 = getValue(numBar, 1+2*series);
        }
        else
        {
          val1 = getValue( 0+2*series , numBar);
          val2 = getValue( 1+2*series, numBar);
        }
        break;
      // Each series takes 3 values. Offsets 0 and 1 are compared, so series 2 uses values 6 and 7.
      case 84:
        if (!m_graph.isDataRowShownAsASeries())
        {
          val1 =  getValue(numBar, 0+3*series);
          val2 =  getValue(numBar, 1+3*series);
        }
        else
        {
          val1 =  getValue(0+3*series, numBar);
          val2 =  getValue(1+3*series, numBar);
        }
        break;
      default:
        // the graph type is not a stock type
        return 3;
    }

    // Returns 2 when the values are equal, 1 when the second is higher, and 0 when it is lower.
    // Non-stock types returned 3 above.
    if (val2 == val1)
        return 2;
    else if (val2 > val1)
      return 1;

    return 0;
  }

  /**
   * Sets the color of the falling marker for stock graphs.
   * @param color
   */
  public void setFallingColor(java.awt.Color color)
  {
    m_pfj.setFillColor(m_pfj.getStockFallingRiser(), color);
    setPropertyOverrideFlags(ATTR_FALLINGCOLOR);
  }

  /**
   * Gets the color of the falling marker for stock graphs.
   * @return java.awt.Color
   */
  public java.awt.Color getFallingColor()
  {
    // The color is read back from the perspective's falling riser, not from the fallingColor
    // field.
    return m_pfj.getFillColor(m_pfj.getStockFallingRiser());
  }

  /**
   * Sets the color of the rising marker for stock graphs.
   * @param color
   */
  public void setRisingColor(java.awt.Color color)
  {
    m_pfj.setFillColor(m_pfj.getStockRisingRiser(), color);
    setPropertyOverrideFlags(ATTR_RISINGCOLOR);
  }

  /**
   * Gets the color of the rising marker for stock graphs.
   * @return java.awt.Color
   */
  public java.awt.Color getRisingColor()
  {
    return m_pfj.getFillColor(m_pfj.getStockRisingRiser());
  }

  /**
   * getComponentName()
   * get the component name
   * @return String
   */
  protected String getComponentName()
  {
    return StockMarker.class.getSimpleName();
  }

  /**
   * getStylePropertyCount()
   * the number of style properties for this component
   * @return int
   */
  protected int getStylePropertyCount()
  {
    return ATTR_STYLE_MAXID;
  }

  /**
   * setStyleXML
   * set the style properties
   * @see oracle.dss.graph.BaseGraphComponent#setStyleXML(oracle.dss.util.xml.ObjectNode)
   * @param parent
   */
  protected void setStyleXML(ObjectNode parent)
  {
    // Only the two colors are read here. The superclass style properties are not.
    PropertyNode property;

    property = parent.getProperty(FALLING_COLOR_PROPERTY);
    if (property != null)
    {
      String sColor = property.getValueAsString();
      // Color(int) treats the value as opaque RGB, so any alpha in the saved hex is dropped on
      // read.
      Color color = new Color(hexStringToInt(sColor));
      setFallingColor(color);
    }
    property = parent.getProperty(RISING_COLOR_PROPERTY);
    if (property != null)
    {
      String sColor = property.getValueAsString();
      Color color = new Color(hexStringToInt(sColor));
      setRisingColor(color);
    }
  }

  /**
   * getStyleXML
   * the style properties into the parent.
   * @see oracle.dss.graph.BaseGraphComponent#getStyleXML(boolean, oracle.dss.util.xml.ObjectNode)
   * @param bUserOver
   * @param parent
   * @return boolean
   */
  protected boolean getStyleXML(boolean bUserOver, ObjectNode parent)
  {
    // This starts false and does not include superclass style properties. It is true only if a
    // color was written.
    boolean bProperty = false;

    if (bUserOver || isUserOverrideFlag(ATTR_FALLINGCOLOR))
    {
      // getRGB includes the alpha byte, so the saved hex carries alpha as well as RGB.
      parent.addProperty(FALLING_COLOR_PROPERTY, toHexString(this.getFallingColor().getRGB()));
      bProperty = true;
    }
    if (bUserOver || isUserOverrideFlag(ATTR_RISINGCOLOR))
    {
      parent.addProperty(RISING_COLOR_PROPERTY, toHexString(this.getRisingColor().getRGB()));
      bProperty = true;
    }
    return bProperty;
  }

  /**
   * resetStyle()
   * Set the component style properties according to java script defaults
   * @see oracle.dss.graph.BaseGraphComponent#resetStyle()
   */
  protected void resetStyle()
  {
    // The stored defaults are RGB ints and become opaque colors. The setters also set the override
    // flags again.
    setFallingColor(new Color(fallingColor));
    setRisingColor(new Color(risingColor));
    super.resetStyle();
  }

  // getValue retrieves the value in element (row, col) of the data matrix.
  private double getValue (int row, int col)
  {
        // Only Number cells count. A null or non-numeric cell reads as 0.0.
        Object obj = ((DataCallback)m_graph.getDataFilter()).getValue(row,col);
        if (obj != null && obj instanceof Number)
          return ((Number)obj).doubleValue();
        return 0.0;
  }
}
