/*
 * Supplies the factory defaults through static methods that each return a constant, so no state is
 * shared or changed and callers may read them in any order. Typefaces and font sizes come from the
 * three private constants below, so editing one moves every component that uses it. The same
 * colour appears in three forms, for example black as Color.black, as the int 0x000000 and as the
 * string "#000000", and a caller must take the form its getter returns. Only the reference line
 * colour and text take an argument, the line index.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * Factory defaults of the graph components. Colours come as a Color, as an RGB int or as a
 * "#rrggbb" hex string, as each caller takes them; alignments are SwingConstants values.
 */
public class GraphDefaultValues
{
  /**
   * Java's logical font name, which AWT maps to a real font on every platform, so the default
   * never depends on an installed typeface; every typeface getter here returns it.
   */
  private static final String TYPEFACE = "Dialog";
  /**
   * Point size of the Y1, Y2 and O1 tick labels, the legend and the slice labels, used for both
   * their absolute and graph proportional sizes.
   */
  private static final int TEXT_SIZE = 10;
  /**
   * Point size of the three axis titles and the ring total label, and the upper end of the
   * legend's automatic font range.
   */
  private static final int TITLE_SIZE = 12;

  // Axis titles: O1 reads left to right, Y1 is rotated 90 degrees and Y2 270 degrees.
  public static boolean isO1TitleVisible() { return true; }
  public static String getO1TitleText() { return ""; }
  public static int getO1TitleHorizontalAlignment() { return SwingConstants.CENTER; }
  public static String getO1TitleFontTypeface() { return TYPEFACE; }
  public static Color getO1TitleFontColor() { return Color.black; }
  public static int getO1TitleFontStyle() { return Font.PLAIN; }
  public static int getO1TitleFontSize() { return TITLE_SIZE; }
  /**
   * Rotations are codes, not degrees: 0 here, 1 for Y1 and 2 for Y2, standing for the 90 and 270
   * degrees noted above.
   */
  public static int getO1TitleTextRotation() { return 0; }
  public static boolean isO1TitleWordWrapEnabled() { return false; }
  /**
   * Every graph proportional size in this class equals its component's point size, both read from
   * the same constant.
   */
  public static int getO1TitleGraphProportionalFontSize() { return TITLE_SIZE; }

  /**
   * The Y1 and Y2 titles repeat each O1 title default except the rotation code.
   */
  public static boolean isY1TitleVisible() { return true; }
  public static String getY1TitleText() { return ""; }
  public static int getY1TitleHorizontalAlignment() { return SwingConstants.CENTER; }
  public static String getY1TitleFontTypeface() { return TYPEFACE; }
  public static Color getY1TitleFontColor() { return Color.black; }
  public static int getY1TitleFontStyle() { return Font.PLAIN; }
  public static int getY1TitleFontSize() { return TITLE_SIZE; }
  public static int getY1TitleTextRotation() { return 1; }
  public static boolean isY1TitleWordWrapEnabled() { return false; }
  public static int getY1TitleGraphProportionalFontSize() { return TITLE_SIZE; }

  public static boolean isY2TitleVisible() { return true; }
  public static String getY2TitleText() { return ""; }
  public static int getY2TitleHorizontalAlignment() { return SwingConstants.CENTER; }
  public static String getY2TitleFontTypeface() { return TYPEFACE; }
  public static Color getY2TitleFontColor() { return Color.black; }
  public static int getY2TitleFontStyle() { return Font.PLAIN; }
  public static int getY2TitleFontSize() { return TITLE_SIZE; }
  public static int getY2TitleTextRotation() { return 2; }
  public static boolean isY2TitleWordWrapEnabled() { return false; }
  public static int getY2TitleGraphProportionalFontSize() { return TITLE_SIZE; }

  // Y1 and Y2 tick labels; the font colour is an RGB int.
  public static String getY1TickFontTypeface() { return TYPEFACE; }
  /**
   * Tick colours are 24-bit RGB ints without an alpha byte: new Color(int) ignores the top byte,
   * so 0x000000 gives opaque black, while Color.black.getRGB() returns 0xff000000, so compare
   * against these values with the top byte masked off.
   */
  public static int getY1TickFontColor() { return 0x000000; }
  public static int getY1TickFontStyle() { return Font.PLAIN; }
  public static int getY1TickFontSize() { return TEXT_SIZE; }
  public static int getY1TickTextRotation() { return 0; }
  public static int getY1TickGraphProportionalFontSize() { return TEXT_SIZE; }
  /**
   * Automatic text fitting is on for all three tick label sets and for the legend.
   */
  public static boolean isY1TickTextFittingAutomatic() { return true; }
  public static boolean isY1TickStaggered() { return false; }
  /**
   * Y1 labels align right while the Y2 labels align left, mirror images of each other; the O1
   * labels are centred.
   */
  public static int getY1TickHorizontalAlignment() { return SwingConstants.RIGHT; }

  public static String getY2TickFontTypeface() { return TYPEFACE; }
  public static int getY2TickFontColor() { return 0x000000; }
  public static int getY2TickFontStyle() { return Font.PLAIN; }
  public static int getY2TickFontSize() { return TEXT_SIZE; }
  public static int getY2TickTextRotation() { return 0; }
  public static int getY2TickGraphProportionalFontSize() { return TEXT_SIZE; }
  public static boolean isY2TickTextFittingAutomatic() { return true; }
  public static boolean isY2TickStaggered() { return false; }
  public static int getY2TickHorizontalAlignment() { return SwingConstants.LEFT; }

  // O1 tick labels: skip mode 1 = automatic; rotations 0 = none; the font colour is an RGB int.
  public static int getTickLabelSkipMode() { return 1; }
  public static int getTickLabelSkipCount() { return 0; }
  public static int getTickLabelSkipFirst() { return 0; }
  public static int getO1TickFontColor() { return 0x000000; }
  public static int getO1TickFontStyle() { return Font.PLAIN; }
  public static int getO1TickFontSize() { return TEXT_SIZE; }
  public static String getO1TickFontTypeface() { return TYPEFACE; }
  public static int getO1TickTextRotation() { return 0; }
  public static int getO1TickAutoRotation() { return 0; }
  public static int getO1TickGraphProportionalFontSize() { return TEXT_SIZE; }
  public static boolean isO1TickTextFittingAutomatic() { return true; }
  public static boolean isO1TickLabelStaggered() { return false; }
  public static boolean isO1TickLabelWrapped() { return true; }
  /**
   * O1 labels both wrap and allow word wrap, unlike the three axis titles, whose word wrap is off.
   */
  public static boolean isO1TickWordWrapEnabled() { return true; }
  public static int getO1TickHorizontalAlignment() { return SwingConstants.CENTER; }

  // Legend text and marker.
  public static String getLegendFontTypeface() { return TYPEFACE; }
  /**
   * The legend colour comes as a Color, unlike the int tick colours, though both give black.
   */
  public static Color getLegendFontColor() { return Color.black; }
  public static int getLegendFontStyle() { return Font.PLAIN; }
  public static int getLegendFontSize() { return TEXT_SIZE; }
  public static int getLegendHorizontalAlignment() { return SwingConstants.LEFT; }
  public static int getLegendGraphProportionalFontSize() { return TEXT_SIZE; }
  public static boolean isLegendTextFittingAutomatic() { return true; }
  /**
   * Automatic legend fitting keeps the font between 6 and 12 points; the 10-point default falls
   * inside that range, 4 points above the floor and 2 below the ceiling.
   */
  public static int getLegendMaxAutoFontSize() { return TITLE_SIZE; }
  public static int getLegendMinAutoFontSize() { return 6; }
  public static boolean getLegendWordWrapEnabled() { return true; }
  public static int getLegendMarkerSize() { return 8; }

  // Pie: ring total label, slice labels (text type 1 = percentage), slice (position 1 = outside
  // with feeler).
  public static String getRingTotalLabelFontTypeface() { return TYPEFACE; }
  /**
   * The ring total label takes the 12-point title size, while the slice labels below take the
   * 10-point text size.
   */
  public static Color getRingTotalLabelFontColor() { return Color.black; }
  public static int getRingTotalLabelFontStyle() { return Font.PLAIN; }
  public static int getRingTotalLabelFontSize() { return TITLE_SIZE; }
  public static int getRingTotalLabelGraphProportionalFontSize() { return TITLE_SIZE; }

  public static String getSliceLabelFontTypeface() { return TYPEFACE; }
  public static Color getSliceLabelFontColor() { return Color.black; }
  public static int getSliceLabelFontStyle() { return Font.PLAIN; }
  public static int getSliceLabelFontSize() { return TEXT_SIZE; }
  public static int getSliceLabelTextType() { return 1; }
  public static int getSliceLabelGraphProportionalFontSize() { return TEXT_SIZE; }
  public static int getSliceLabelTextRotation() { return 0; }
  public static boolean isSliceLabelVisible() { return true; }
  public static int getLabelPosition() { return 1; }

  // All text: font sizes scale with the graph rather than being absolute.
  public static boolean isFontsizeabsolute() { return false; }

  // Stock markers, as RGB ints.
  public static int getStockMarkerFallingColor() { return 0xff0000; }
  /**
   * Falling markers are red (0xff0000) and rising ones dark green (0x008000), both 24-bit RGB ints
   * with no alpha.
   */
  public static int getStockMarkerRisingColor() { return 0x008000; }

  // 3D floor and walls: fill colours as hex strings, border colours as RGB ints.
  public static String get3DFloorFillColor() { return "#c0c0c0"; }
  /**
   * Every floor and wall default is opaque: none of the six fill or border transparency flags is
   * set.
   */
  public static boolean is3DFloorFillTransparent() { return false; }
  public static int get3DFloorBorderColor() { return 0x000000; }
  public static boolean get3DFloorBorderTransparent() { return false; }
  /**
   * Both walls share #e0e0e0, a lighter grey than the floor's #c0c0c0, and their border colours
   * are black ints like the floor's.
   */
  public static String get3DLeftWallFillColor() { return "#e0e0e0"; }
  public static int get3DLeftWallBorderColor() { return 0x000000; }
  public static boolean get3DLeftWallBorderTransparent() { return false; }
  public static boolean get3DLeftWallFillTransparent() { return false; }
  public static String get3DRightWallFillColor() { return "#e0e0e0"; }
  public static int get3DRightWallBorderColor() { return 0x000000; }
  public static boolean get3DRightWallBorderTransparent() { return false; }
  public static boolean get3DRightWallFillTransparent() { return false; }

  // 3D view matrix; each double lies in the 0..100 the setters accept.
  public static double get3DViewMatrixFocusFactor() { return 50.0; }
  public static boolean get3DViewMatrixIsometricProjection() { return false; }
  public static double get3DViewMatrixLightSourceX() { return 0.0; }
  public static double get3DViewMatrixLightSourceY() { return 40.0; }
  public static double get3DViewMatrixLightSourceZ() { return 100.0; }
  public static double get3DViewMatrixPanX() { return 39.3; }
  public static double get3DViewMatrixPanY() { return 60.7; }
  public static double get3DViewMatrixSizeX() { return 30.0; }
  public static double get3DViewMatrixSizeY() { return 25.0; }
  public static double get3DViewMatrixSizeZ() { return 30.0; }
  public static boolean get3DViewMatrixSquareRisers() { return true; }
  public static double get3DViewMatrixTranslationX() { return 65.0; }
  public static double get3DViewMatrixTranslationY() { return 42.5; }
  public static double get3DViewMatrixTranslationZ() { return 50.0; }
  public static double get3DViewMatrixViewerX() { return 50.0; }
  public static double get3DViewMatrixViewerY() { return 49.0; }
  public static double get3DViewMatrixViewerZ() { return 36.8; }
  public static double get3DViewMatrixWallThickX() { return 20.0; }
  public static double get3DViewMatrixWallThickY() { return 20.0; }
  public static double get3DViewMatrixWallThickZ() { return 20.0; }
  public static double get3DViewMatrixZoomFactor() { return 50.0; }

  // Reference lines 0..2, each with its own colour (hex) and text.
  private static final String[] REFERENCE_LINE_COLORS = { "#ff0000", "#008000", "#0000ff" };
  /**
   * One value serves every reference line; only colour and text vary by index, so all lines start
   * at 0.0.
   */
  public static double getReferenceLineValue() { return 0.0; }
  /**
   * The index must be 0, 1 or 2, as the array is read with no check and any other index throws
   * ArrayIndexOutOfBoundsException; index 1, for example, gives "#008000".
   */
  public static String getReferenceLineColor(int index) { return REFERENCE_LINE_COLORS[index]; }
  public static boolean isReferenceLineDisplayedInLegend() { return true; }
  public static int getReferenceLineWidth() { return 1; }
  public static String getReferenceLineText(int index) { return "Reference Line " + (index + 1); }
  public static boolean isReferenceLineVisible() { return true; }

  // Y2 axis: colours as RGB ints; auto-scaled; a tick step of 10 (pareto: 10 percent).
  public static int getY2AxisLineWidth() { return 1; }
  public static int getY2AxisLineColor() { return 0x000000; }
  /**
   * A base of 10 is set even though logarithmic scaling defaults to off.
   */
  public static int getY2AxisLogBase() { return 10; }
  public static int getY2AxisLocation() { return 0; }
  public static boolean isY2AxisMinAutoScaled() { return true; }
  /**
   * Both ends auto-scale from zero; the example program turns the max flag off before giving its
   * own maximum.
   */
  public static boolean isY2AxisMaxAutoScaled() { return true; }
  public static boolean isY2AxisScaledLogarithmic() { return false; }
  public static boolean isY2AxisVisible() { return true; }
  public static boolean isY2AxisMaxLabelVisible() { return true; }
  public static boolean isY2AxisMinLabelVisible() { return true; }
  public static boolean isY2AxisAscending() { return true; }
  public static boolean isY2AxisAutoScaledFromZero() { return true; }
  public static boolean isY2MajorTickStepAutomatic() { return true; }
  /**
   * The regular and pareto tick steps are both 10.0 but come from separate getters, so changing
   * one leaves the other as it is.
   */
  public static double getY2TickStep() { return 10.0; }
  public static double getParetoY2TickStep() { return 10.0; }
  public static double getY2AxisMinAutoMajorTickStep() { return 0.0; }

  // Y2 major tick marks (style 0..4); the line colour is an RGB int.
  public static boolean isY2MajorTickVisible() { return true; }
  /**
   * Major tick marks use mid grey 0x808080, the same grey as the panel grids below and, as the
   * string "#808080", the 3D marker grid.
   */
  public static int getY2MajorTickLineColor() { return 0x808080; }
  public static int getY2MajorTickLineWidth() { return 1; }
  public static int getY2MajorTickStyle() { return 0; }

  // Zero lines and the 3D marker grid, colours as hex strings.
  public static boolean isY1ZeroLineVisible() { return true; }
  /**
   * Zero line colours are hex strings, unlike the int axis and tick colours, so they must be
   * parsed before they can build a Color.
   */
  public static String getY1ZeroLineLineColor() { return "#000000"; }
  public static int getY1ZeroLineLineWidth() { return 1; }
  public static boolean isY2ZeroLineVisible() { return true; }
  public static String getY2ZeroLineLineColor() { return "#000000"; }
  public static int getY2ZeroLineLineWidth() { return 1; }
  public static String getY3DMarkerGridLineColor() { return "#808080"; }
  public static int getY3DMarkerGridLineWidth() { return 1; }

  // 3D panel grids, colours as RGB ints.
  public static boolean isYPanelGridVisible() { return true; }
  /**
   * The Y and Z panel grid defaults match: both visible, both grey 0x808080 as an int.
   */
  public static int getYPanelGridColor() { return 0x808080; }
  public static boolean isZPanelGridVisible() { return true; }
  public static int getZPanelGridColor() { return 0x808080; }

  // Renderer: -1 = no maximum bar width.
  public static int getMaxBarWidth() { return -1; }
}
