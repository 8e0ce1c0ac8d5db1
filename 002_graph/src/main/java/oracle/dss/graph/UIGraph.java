package oracle.dss.graph;

import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * This is the UI-facing contract for a graph view, and it adds to UIDataview and GraphAttribute.
 * Every method here is implicitly public and abstract, whether or not it carries the public
 * modifier. For example, isDataRowShownAsASeries has no modifier but is public all the same.
 * Adding an abstract method forces every implementing class to provide it. Several int-valued
 * properties, such as the graph type and the tooltip label types, take constants from
 * GraphTypeConstants or GraphLabelTypeConstants. The interface itself does not check the range of
 * those values.
 */
public interface UIGraph extends UIDataview, GraphAttribute
{
  /**
   * This method sets a option in the data-view. If set, the row is shown as a series; else the column is
   * shown as a series.
   * The default behavior is, data row to be shown as data series and data column to be refrenced in the legend;
   * both in vertical chart and horizontal chart.
   * @param rowShownAsASeries True if rows should be shown as series, otherwise columns will be shown as series
   */
  public void setDataRowShownAsASeries(boolean rowShownAsASeries);


  /**
   * This method gets a option in the data-view. If set, the row is shown as a series; else the column is
   * shown as a series.
   * The default behavior is, data row to be shown as data series and data column to be refrenced in the legend;
   * both in vertical chart and horizontal chart.
   * @return True if rows should be shown as series, otherwise columns will be shown as series
   */
  boolean isDataRowShownAsASeries();


  /**
   * This method returns the total number of columns.
   * @return The total number of columns.
   * @exception EdgeOutOfRangeException This gets thrown because the data
   * model hasn't been bound to the view yet.
   */
  public int getColumnCount() throws EdgeOutOfRangeException;

  /**
   * Returns the total number of rows. Like getColumnCount it declares the checked
   * EdgeOutOfRangeException, so every caller must catch or declare it. Whether rows or columns
   * become series is a separate setting, controlled by setDataRowShownAsASeries.
   */
  public int getRowCount() throws EdgeOutOfRangeException;


  /**
   * This is a convenience method for retrieving data access label based on edge and slice number.
   * @param edge The edge, one of DataView.SLICE, DataView.COLUMN, DataView.LAYER, DataView.ROW, DataView.CUSTOM_EDGE
   * @param labelNumber The label number.
   * @param format The label format.
   * @exception EdgeOutOfRangeException The edge given is not supported or doesn't have any members.
   * @exception SliceOutOfRangeException The number given is not supported.
   */
  public Object getDataAccessSliceLabel(int edge, int labelNumber, String format) throws EdgeOutOfRangeException, SliceOutOfRangeException ;

  /**
   * This method changes the type of the graph.
   * @param <code>graphTypeType</code> The graph type to use.
   * Defined in <code>GraphTypeConstants</code>
   */
  public void setGraphType(int graphTypeType);

  /**
   * This method returns the type of the graph.
   * @return The graph type.
   * Defined in <code>GraphTypeConstants</code>
   */
  public int getGraphType();

  /**
   * Sets the series tooltip label type.
   * @param labelType The series tooltip label type.
   * Defined in <code>GraphLabelTypeConstants</code>.
   */
  public void setSeriesTooltipLabelType(int labelType);

  /**
   * Gets the series tooltip label type.
   * @return The series tooltip label type.
   * Defined in <code>GraphLabelTypeConstants</code>.
   */
  public int getSeriesTooltipLabelType();

  /**
   * Sets the group tooltip label type.
   * @param labelType The group tooltip label type.
   * Defined in <code>GraphLabelTypeConstants</code>.
   */
  public void setGroupTooltipLabelType(int labelType);

  /**
   * Gets the group tooltip label type.
   * @return The group tooltip label type.
   * Defined in <code>GraphLabelTypeConstants</code>.
   */
  public int getGroupTooltipLabelType();

  /**
   * Sets the scatter X-Y value tooltip label type.
   * @param labelType The marker tooltip label type.
   * Defined in <code>GraphLabelTypeConstants</code>.
   */
  public void setMarkerTooltipType(int labelType);

  /**
   * Gets the scatter X-Y value tooltip label type.
   * @return The marker tooltip label type.
   * Defined in <code>GraphLabelTypeConstants</code>.
   */
  public int getMarkerTooltipType();

  /**
   * Displays a line between consecutive data points. If it is false it is not painted.
   * @param f A True or False value.
   */
  public void setLineDataLineDisplayed(boolean f);


  /**
   * Determines whether data lines will be displayed. A data line is drawn from the top of a bar, stem, or slice charts.
   * This is only applicable to vertical bar, stem and pie charts.
   * @return true if data lines are to be displayed; false otherwise.
   */
  public boolean isLineDataLineDisplayed();

  /**
   * Returns the title.
   * @return The title.
   */
  public UITitle getUITitle();


  /**
   * Returns the subtitle.
   * @return The subtitle.
   */
  public UITitle getUISubtitle();

  /**
   * Returns the footnote.
   * @return The footnote.
   */
  public UITitle getUIFootnote();

  /**
   * Returns the major tick of the primary y-axis.
   * @return The MajorTick object of the primary y-axis.
   */
  public MajorTick getUIY1MajorTick();

  /**
   * Returns the major tick of the x-axis.
   * @return The MajorTick object of the x-axis.
   */
  public MajorTick getUIX1MajorTick();

  /**
   * Returns the major tick of the y2-axis.
   * @return The MajorTick object of the y2-axis.
   */
  public MajorTick getUIY2MajorTick();

  /**
   * Returns the major tick of the O1-axis.
   * @return The MajorTick object of the O1-axis.
   */
  public MajorTick getUIO1MajorTick();

  /**
   * Returns a Title object that represents the title on the 'O' Axis. Title has the
   * following properties: bevelSize, text, text face, text height, text style, text justify and visible
   * @return The Title object that represents the title on the 'O' Axis.
   */
  public UITitle getUIO1Title();



  /**
   * Returns a UIO1Axis object for the 'O' axis
   * @return UIO1Axis object representing the 'O' axis
   */
  public UIO1Axis getUIO1Axis();

  /**
   * Returns a UITickLabel object for the 'O' axis. UITickLabel has the
   * following properties: background, text face, text height, text style. text color and visible
   * @return The UITickLabel object that represents the label for the 'O' axis.
   */
  public UITickLabel getUIO1TickLabel();

  /**
   * Returns a UITitle object that has the following properties: bevel size, text,
   * text face, text height, text style, text color and justification.
   * @return The UITitle object that representing the x axis title of
   *                                        the current view.
   */
  public UITitle getUIX1Title();

  /**
   * Returns a UIDataAxis object with the following properties: color, visible,
   * arrow style, width and arrow head size.
   * @return The UIDataAxis object that belongs to x axis.
   */
  public UIDataAxis getUIX1Axis();

  /**
   * Returns a UITitle object that has the following properties: bevel size, text,
   * text face, text height, text style, text color and justification.
   * @return The UITitle object that represents the y2 axis title the current view.
   */
  public UITitle getUIY2Title();

  /**
   * Returns a UIDataAxis object with the following properties: color, visible,
   * arrow style, width and arrow head size.
   * @return The UIDataAxis object that belongs to y2 axis.
   */
  public UIDataAxis getUIY2Axis();

  /**
   * Returns a UITitle object that has the following properties: bevel size, text,
   * text face, text height, text style, text color and justification.
   * @return The UITitle object that represents the y axis title of
   *                                        the current view.
   */
   public UITitle getUIY1Title();

  /**
   * Returns a UIDataAxis object with the following properties: color, visible,
   * arrow style, width and arrow head size.
   * @return The UIDataAxis object that belongs to y1 axis.
   */
   public UIDataAxis getUIY1Axis();

  /**
   * Returns a UIGraphFontAttribute object that has the following properties: color,
   * font face, font height, font angle and visible.
   * @return The UIGraphFontAttribute object that represents the x1 axis.
   */
   public UIGraphFontAttribute getUIX1TickLabel();

  /**
   * Returns a UIDataTickLabel object that has the following properties: background color
   * and visible.
   * @return The UIDataTickLabel object that represents the x1 axis.
   */
   public UIDataTickLabel getUIDataX1TickLabel();

  /**
   * Returns a UIReferenceLine object that has the following properties:
   * color.
   * @return The UIReferenceLine object that represents the x1 axis.
   */
   public UIReferenceLine getUIX1ReferenceLine();

  /**
   * Returns a UIGraphFontAttribute object that has the following properties: color,
   * font face, font height, font angle and visible.
   * @return The UIGraphFontAttribute object that represents the y axis.
   */
   public UIGraphFontAttribute getUIY1TickLabel();

  /**
   * Returns a UIDataTickLabel object that has the following properties: background color
   * and visible.
   * @return The UIDataTickLabel object that represents the y axis.
   */
   public UIDataTickLabel getUIDataY1TickLabel();

  /**
   * Returns a UIReferenceLine object that has the following properties: color.
   * @return The UIReferenceLine object that represents the y axis.
   */
   public UIReferenceLine getUIY1ReferenceLine();

  /**
   * Returns a UIGraphFontAttribute object that has the following properties: color,
   * font face, font height, font angle and visible.
   * @return The UIGraphFontAttribute object that represents the y2 axis.
   */
   public UIGraphFontAttribute getUIY2TickLabel();

  /**
   * Returns a UIDataTickLabel object that has the following properties: background color
   * and visible.
   * @return The UIDataTickLabel axis object that represents the y2 axis.
   */
   public UIDataTickLabel getUIDataY2TickLabel();

  /**
   * Returns a UIReferenceLine object that has the following properties: color.
   * @return The UIReferenceLine object that represents the y2 axis.
   */
   public UIReferenceLine getUIY2ReferenceLine();

  /**
   * Returns a UILegendArea object that has the following properties: background color,
   * background override, border color and visible.
   * @return The UILegendArea object in the current view.
   */
   public UILegendArea getUILegendArea();


  /**
   * Returns a UILegendText object that has the following properties: color,
   * font face, font angle and font height.
   * @return The UILegendText object in the current view.
   */
   public UILegendText getUILegendText();

  /**
   * Returns the UIBaseFrame object that represents the plot area of the current
   * view.
   * @return The UIBaseFrame object.
   */
   public UIBaseFrame getUIPlotArea();

  /**
   * Returns the UIBase3DPanel object that represents the view's 3D floor.
   * @return The UIBase3DPanel object.
   */
   public UIBase3DPanel getUI3DFloor();

  /**
   * Returns the UIBaseFrame object that represents the view's pie slice.
   * @return The UIBaseFrame object.
   */
   public UIBaseFrame getUIPieFrame();

  /**
   * Returns the label position object in the view.
   * @return The LabelPosition object.
   */
   public LabelPosition getUISlice();

  /**
   * Returns the marker object for a scatter graph view.
   * @return The MarkerText object.
   */
  public UIMarkerText getUIMarkerText();

  /**
   * Returns the label for a slice object in a pie chart view.
   * @return The SliceLabel object.
   */
   public UISliceLabel getUISliceLabel();

  /**
   * Returns the series object in the view. The series object contains information
   * about the calculation, formula, line, line rendering and data points.
   * @return The Series object.
   */
   public UISeries getUISeries();

  /**
   * Gets the GraphTypeConverter object associated with the graph.
   * @return The GraphTypeConverter object associated with the graph.
   */
   public GraphTypeConverter getGraphTypeConverter();

  /**
   * Sets the GraphTypeConverter object associated with the graph.
   * @param converter The GraphTypeConverter object to use.
   */
   public void setGraphTypeConverter(GraphTypeConverter converter);

  /**
   * Determines whether the graph is horizontal.
   * @return true if the graph is horizontal; false, otherwise.
   */
   public boolean isHorizontal();

  /**
   * Returns true is a paging control is to be displayed for horizontal dataviews
   * that do not fit within the parent.
   * @return true is a paging control is to be displayed; false, otherwise.
   */
   public boolean isPagingControlVisible();

  /**
   * Sets whether the paging control is visible.
   * @param val true if the paging control should be visible; false, otherwise.
   */
   public void setPagingControlVisible (boolean val);

  /**
   * All changes to the axis properties for the Graph view will take effect
   * after calling <code>endAxisChanges()</code>
   */
   public void beginAxisChanges ();

  /**
   * All changes to the axis properties for the Graph view will take effect
   * after calling this. It also applies the axis attributes.
   */
   public void endAxisChanges();

  /**
   * Returns the series object count in the view.
   * @return The Series object count.
   */
   public int getSeriesObjectCount();


  /**
   * Returns true if group series tool tip is supported in this graph type; otherwise returns false.
   * This function can be used by a user-interface component to decide
   * whether or not to make the group series tooltip available to a user.
   * @param graphTypeType The graph type to use.
   * Defined in <code>GraphTypeConstants</code>
   */
   public boolean isGroupSeriesTooltipSupported(int graphTypeType);

  /**
   * Returns the DataFilter object for the view
   * @return The DataFilter object
   */
   public  DataFilter getDataFilter();

  /**
   * Returns an object representing pareto lines.
   * @return The UIParetoLine object.
   */
   public UIParetoLine getParetoLine();

  /**
   * Returns an object representing the baseline for Y1 axis
   * @return The UIAssignedValue object.
   */
  public UIAssignedValue getUIY1Baseline();

  /**
   * Returns an object representing the baseline for Y2 axis
   * @return The UIAssignedValue object.
   */
  public UIAssignedValue getUIY2Baseline();

  /**
   * Determines whether data marker will be displayed. A display marker is drawn at each intersection point between two lines
   * of a scatter chart.
   * @return true if different styles of data marker are to be displayed; false otherwise.
   */
  public boolean isMarkerDisplayed();

  /**
   * Sets an option to display data marker or not. A display marker is drawn at each intersection point between two lines
   * of a scatter chart. By default, data markers will be displayed for scatter graphs.
   * @param display if true, data marker will be displayed; if false, data marker will not be displayed.
   */
  public void setMarkerDisplayed(boolean display);

  /**
   * Returns the option that controls automatic layout of the graph.
   * @return The automatic layout option.
   */
  public int getAutoLayout();
  
  /**
   * Sets an option to enable 3D effect in the view.
   * @param bool true would enable 3D effects; otherwise, false.
   */
   public void set3DEffect(boolean bool);

   /**
    * Gets an option to determine whether 3D effect is enabled in the view.
    * @return true 3D effect is enabled; otherwise, false.
    */
   public boolean is3DEffect();
}
