/*
 * Keeps each chart property in a map keyed by a copy of the chart object id (null for chart-wide
 * settings), each entry mapping a property name to its value, so a getter returns what was last
 * set for that object or else its fixed initial value. It also holds the data grid, the graph type
 * and whether rows are series, from which the series and group counts and single values are read:
 * a 3-by-4 grid gives 3 series of 4 groups, or 4 series of 3 groups when rows are groups, and a
 * cell that is not a Number reads as NaN. Setting the data, graph type, orientation, Y2 step auto
 * or Y2 must-include-zero resets m_chartState to 0 so the next layout is computed again.
 */
package tdg;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.HashMap;

import tdg.draw.IdentObj;

/**
 * Stand-in for the tdg chart renderer's property layer (the real renderer cannot be had). Every
 * get/set pair stores and returns its value, per chart object (IdentObj) where it takes one,
 * starting from a plain initial value. It also holds what the graph hands in: the data, the
 * graph type and whether rows are series, from which the counts and the layout are taken.
 */
public abstract class PerspectiveBase extends Component
{
    // chart object ids
    protected static final int ID_FRAME = 1;
    protected static final int ID_CUBE_FLOOR = 2;
    protected static final int ID_CUBE_LEFT_WALL = 3;
    protected static final int ID_CUBE_RIGHT_WALL = 4;
    protected static final int ID_CUBE_FLOOR_GRID_Z = 5;
    protected static final int ID_CUBE_LEFT_WALL_GRID_Z = 6;
    protected static final int ID_CUBE_LEFT_WALL_GRID_Y = 7;
    protected static final int ID_CUBE_RIGHT_WALL_GRID_Y = 8;
    protected static final int ID_CUBE_RISER_GRID_Y = 9;
    protected static final int ID_LEGEND_MARKER = 10;
    protected static final int ID_LEGEND_TEXT = 11;
    protected static final int ID_O1_LABEL = 12;
    protected static final int ID_O1_TITLE = 13;
    protected static final int ID_Y1_LABEL = 14;
    protected static final int ID_Y1_TITLE = 15;
    protected static final int ID_Y1_ZERO_LINE = 16;
    protected static final int ID_Y2_AXIS_LINE = 17;
    protected static final int ID_Y2_LABEL = 18;
    protected static final int ID_Y2_MAJOR_GRID = 19;
    protected static final int ID_Y2_TITLE = 20;
    protected static final int ID_Y2_ZERO_LINE = 21;
    protected static final int ID_PIE_RING_LABEL = 22;
    protected static final int ID_PIE_SLICE_LABEL = 23;
    protected static final int ID_STOCK_FALLING_RISER = 24;
    protected static final int ID_STOCK_RISING_RISER = 25;
    protected static final int ID_SERIES = 26;
    protected static final int ID_Y2_AXIS = 51;

    /**
     * Returns the value stored under key for the object id (null for a chart-wide setting), or
     * initial if none was stored.
     */
    protected Object get( IdentObj id, String key, Object initial )
    {
        HashMap props = (HashMap) m_props.get( id == null ? null : new IdentObj( id ) );
        if( props == null || !props.containsKey( key ) )
            return initial;
        return props.get( key );
    }

    protected void set( IdentObj id, String key, Object value )
    {
        IdentObj k = ( id == null ) ? null : new IdentObj( id );
        HashMap props = (HashMap) m_props.get( k );
        if( props == null )
        {
            props = new HashMap();
            m_props.put( k, props );
        }
        props.put( key, value );
    }

    protected boolean getB( IdentObj id, String key, boolean initial ) { return ( (Boolean) get( id, key, Boolean.valueOf( initial ) ) ).booleanValue(); }
    protected int getI( IdentObj id, String key, int initial ) { return ( (Integer) get( id, key, Integer.valueOf( initial ) ) ).intValue(); }
    protected double getD( IdentObj id, String key, double initial ) { return ( (Double) get( id, key, Double.valueOf( initial ) ) ).doubleValue(); }

    // ---- what the graph hands in
    public void setGraphType( int type ) { m_graphType = type; m_chartState = 0; }
    public int getGraphType() { return m_graphType; }
    public void setData( Object[][] data ) { m_data = data; m_chartState = 0; }
    public void setDataRowsAsSeries( boolean rowsAsSeries ) { m_rowsAsSeries = rowsAsSeries; m_chartState = 0; }

    /** Number of series in the data handed in: its rows, or its columns when rows are groups. */
    public int getNumTotalSeries()
    {
        if( m_data == null || m_data.length == 0 )
            return 0;
        return m_rowsAsSeries ? m_data.length : m_data[0].length;
    }

    public int getNumGroups()
    {
        if( m_data == null || m_data.length == 0 )
            return 0;
        return m_rowsAsSeries ? m_data[0].length : m_data.length;
    }

    /** The value of one series in one group, or NaN if it is not a number. */
    protected double getDataValue( int series, int group )
    {
        Object o = m_rowsAsSeries ? m_data[series][group] : m_data[group][series];
        return ( o instanceof Number ) ? ( (Number) o ).doubleValue() : Double.NaN;
    }

    // ---- object ids
    public IdentObj getCubeFloor() { return new IdentObj( ID_CUBE_FLOOR ); }
    public IdentObj getCubeLeftWall() { return new IdentObj( ID_CUBE_LEFT_WALL ); }
    public IdentObj getCubeRightWall() { return new IdentObj( ID_CUBE_RIGHT_WALL ); }
    public IdentObj getCubeFloorGridZ() { return new IdentObj( ID_CUBE_FLOOR_GRID_Z ); }
    public IdentObj getCubeLeftWallGridZ() { return new IdentObj( ID_CUBE_LEFT_WALL_GRID_Z ); }
    public IdentObj getCubeLeftWallGridY() { return new IdentObj( ID_CUBE_LEFT_WALL_GRID_Y ); }
    public IdentObj getCubeRightWallGridY() { return new IdentObj( ID_CUBE_RIGHT_WALL_GRID_Y ); }
    public IdentObj getCubeRiserGridY() { return new IdentObj( ID_CUBE_RISER_GRID_Y ); }
    public IdentObj getLegendMarker() { return new IdentObj( ID_LEGEND_MARKER ); }
    public IdentObj getLegendText() { return new IdentObj( ID_LEGEND_TEXT ); }
    public IdentObj getO1Label() { return new IdentObj( ID_O1_LABEL ); }
    public IdentObj getO1Title() { return new IdentObj( ID_O1_TITLE ); }
    public IdentObj getY1Label() { return new IdentObj( ID_Y1_LABEL ); }
    public IdentObj getY1Title() { return new IdentObj( ID_Y1_TITLE ); }
    public IdentObj getY1ZeroLine() { return new IdentObj( ID_Y1_ZERO_LINE ); }
    public IdentObj getY2Axis() { return new IdentObj( ID_Y2_AXIS ); }
    public IdentObj getY2AxisLine() { return new IdentObj( ID_Y2_AXIS_LINE ); }
    public IdentObj getY2Label() { return new IdentObj( ID_Y2_LABEL ); }
    public IdentObj getY2MajorGrid() { return new IdentObj( ID_Y2_MAJOR_GRID ); }
    public IdentObj getY2Title() { return new IdentObj( ID_Y2_TITLE ); }
    public IdentObj getY2ZeroLine() { return new IdentObj( ID_Y2_ZERO_LINE ); }
    public IdentObj getPieRingLabel() { return new IdentObj( ID_PIE_RING_LABEL ); }
    public IdentObj getPieSliceLabel() { return new IdentObj( ID_PIE_SLICE_LABEL ); }
    public IdentObj getStockFallingRiser() { return new IdentObj( ID_STOCK_FALLING_RISER ); }
    public IdentObj getStockRisingRiser() { return new IdentObj( ID_STOCK_RISING_RISER ); }
    public IdentObj getSeries( int series ) { return new IdentObj( ID_SERIES, series, -1 ); }

    // ---- per-object settings
    public Rectangle getRect( IdentObj id ) { return new Rectangle( (Rectangle) get( id, "rect", new Rectangle() ) ); }
    public void setRect( IdentObj id, Rectangle r ) { set( id, "rect", new Rectangle( r ) ); }
    public boolean getDisplay( IdentObj id ) { return getB( id, "display", true ); }
    public void setDisplay( IdentObj id, boolean b ) { set( id, "display", Boolean.valueOf( b ) ); }
    public String getTextString( IdentObj id ) { return (String) get( id, "textString", "" ); }
    public void setTextString( IdentObj id, String s ) { set( id, "textString", s ); }
    public int getTextJustHoriz( IdentObj id ) { return getI( id, "textJustHoriz", 0 ); }
    public void setTextJustHoriz( IdentObj id, int i ) { set( id, "textJustHoriz", Integer.valueOf( i ) ); }
    public int getTextJustVert( IdentObj id ) { return getI( id, "textJustVert", 0 ); }
    public void setTextJustVert( IdentObj id, int i ) { set( id, "textJustVert", Integer.valueOf( i ) ); }
    public int getTextRotation( IdentObj id ) { return getI( id, "textRotation", 0 ); }
    public void setTextRotation( IdentObj id, int i ) { set( id, "textRotation", Integer.valueOf( i ) ); }
    public boolean getTextWrap( IdentObj id ) { return getB( id, "textWrap", true ); }
    public void setTextWrap( IdentObj id, boolean b ) { set( id, "textWrap", Boolean.valueOf( b ) ); }
    public boolean getFontSizeAbsolute( IdentObj id ) { return getB( id, "fontSizeAbsolute", false ); }
    public void setFontSizeAbsolute( IdentObj id, boolean b ) { set( id, "fontSizeAbsolute", Boolean.valueOf( b ) ); }
    public Font getTextFont( IdentObj id ) { return (Font) get( id, "textFont", new Font( "Dialog", Font.PLAIN, 10 ) ); }
    public void setTextFont( IdentObj id, Font f ) { set( id, "textFont", f ); }
    public boolean getAutofit( IdentObj id ) { return getB( id, "autofit", true ); }
    public void setAutofit( IdentObj id, boolean b ) { set( id, "autofit", Boolean.valueOf( b ) ); }
    public int getSkipCount( IdentObj id ) { return getI( id, "skipCount", 0 ); }
    public void setSkipCount( IdentObj id, int i ) { set( id, "skipCount", Integer.valueOf( i ) ); }
    public int getSkipBegin( IdentObj id ) { return getI( id, "skipBegin", 0 ); }
    public void setSkipBegin( IdentObj id, int i ) { set( id, "skipBegin", Integer.valueOf( i ) ); }
    public int getAutoSkip( IdentObj id ) { return getI( id, "autoSkip", 1 ); }
    public void setAutoSkip( IdentObj id, int i ) { set( id, "autoSkip", Integer.valueOf( i ) ); }
    public boolean getLabelStagger( IdentObj id ) { return getB( id, "labelStagger", false ); }
    public void setLabelStagger( IdentObj id, boolean b ) { set( id, "labelStagger", Boolean.valueOf( b ) ); }
    public boolean getLogScale( IdentObj id ) { return getB( id, "logScale", false ); }
    public void setLogScale( IdentObj id, boolean b ) { set( id, "logScale", Boolean.valueOf( b ) ); }

    // ---- chart-wide settings
    public int getLegendMarkerSize() { return getI( null, "legendMarkerSize", 8 ); }
    public void setLegendMarkerSize( int i ) { set( null, "legendMarkerSize", Integer.valueOf( i ) ); }
    public boolean getLegendTextAutofit() { return getB( null, "legendTextAutofit", true ); }
    public void setLegendTextAutofit( boolean b ) { set( null, "legendTextAutofit", Boolean.valueOf( b ) ); }
    public int getTextAutofitMax() { return getI( null, "textAutofitMax", 12 ); }
    public void setTextAutofitMax( int i ) { set( null, "textAutofitMax", Integer.valueOf( i ) ); }
    public int getTextAutofitMin() { return getI( null, "textAutofitMin", 6 ); }
    public void setTextAutofitMin( int i ) { set( null, "textAutofitMin", Integer.valueOf( i ) ); }
    public int getO1LabelAutoAngle() { return getI( null, "o1LabelAutoAngle", 0 ); }
    public void setO1LabelAutoAngle( int i ) { set( null, "o1LabelAutoAngle", Integer.valueOf( i ) ); }
    public int getPieLabelDisplay() { return getI( null, "pieLabelDisplay", 1 ); }
    public void setPieLabelDisplay( int i ) { set( null, "pieLabelDisplay", Integer.valueOf( i ) ); }
    public int getPieFeelerTextDisplay() { return getI( null, "pieFeelerTextDisplay", 1 ); }
    public void setPieFeelerTextDisplay( int i ) { set( null, "pieFeelerTextDisplay", Integer.valueOf( i ) ); }
    public boolean getY1LabelAutofit() { return getB( null, "y1LabelAutofit", true ); }
    public void setY1LabelAutofit( boolean b ) { set( null, "y1LabelAutofit", Boolean.valueOf( b ) ); }
    public boolean getY1LabelStagger() { return getB( null, "y1LabelStagger", false ); }
    public void setY1LabelStagger( boolean b ) { set( null, "y1LabelStagger", Boolean.valueOf( b ) ); }
    public boolean getY1ZeroLineDisplay() { return getB( null, "y1ZeroLineDisplay", true ); }
    public void setY1ZeroLineDisplay( boolean b ) { set( null, "y1ZeroLineDisplay", Boolean.valueOf( b ) ); }
    public boolean getY2LabelAutofit() { return getB( null, "y2LabelAutofit", true ); }
    public void setY2LabelAutofit( boolean b ) { set( null, "y2LabelAutofit", Boolean.valueOf( b ) ); }
    public boolean getY2LabelStagger() { return getB( null, "y2LabelStagger", false ); }
    public void setY2LabelStagger( boolean b ) { set( null, "y2LabelStagger", Boolean.valueOf( b ) ); }
    public boolean getY2LabelDisplay() { return getB( null, "y2LabelDisplay", true ); }
    public void setY2LabelDisplay( boolean b ) { set( null, "y2LabelDisplay", Boolean.valueOf( b ) ); }
    public int getY2MajorGridStyle() { return getI( null, "y2MajorGridStyle", 0 ); }
    public void setY2MajorGridStyle( int i ) { set( null, "y2MajorGridStyle", Integer.valueOf( i ) ); }
    public boolean getY2MajorGridDisplay() { return getB( null, "y2MajorGridDisplay", true ); }
    public void setY2MajorGridDisplay( boolean b ) { set( null, "y2MajorGridDisplay", Boolean.valueOf( b ) ); }
    public double getY2MajorGridStep() { return getD( null, "y2MajorGridStep", 10.0 ); }
    public void setY2MajorGridStep( double d ) { set( null, "y2MajorGridStep", Double.valueOf( d ) ); }
    public boolean getY2MajorGridStepAuto() { return getB( null, "y2MajorGridStepAuto", true ); }
    public void setY2MajorGridStepAuto( boolean b ) { set( null, "y2MajorGridStepAuto", Boolean.valueOf( b ) ); m_chartState = 0; }
    public double getParetoY2MajorGridStep() { return getD( null, "paretoY2MajorGridStep", 10.0 ); }
    public void setParetoY2MajorGridStep( double d ) { set( null, "paretoY2MajorGridStep", Double.valueOf( d ) ); }
    public boolean getY2MustIncludeZero() { return getB( null, "y2MustIncludeZero", true ); }
    public void setY2MustIncludeZero( boolean b ) { set( null, "y2MustIncludeZero", Boolean.valueOf( b ) ); m_chartState = 0; }
    public boolean getY2ScaleMaxAuto() { return getB( null, "y2ScaleMaxAuto", true ); }
    public void setY2ScaleMaxAuto( boolean b ) { set( null, "y2ScaleMaxAuto", Boolean.valueOf( b ) ); }
    public boolean getY2ScaleMinAuto() { return getB( null, "y2ScaleMinAuto", true ); }
    public void setY2ScaleMinAuto( boolean b ) { set( null, "y2ScaleMinAuto", Boolean.valueOf( b ) ); }
    public double getY2ScaleMax() { return getD( null, "y2ScaleMax", 100.0 ); }
    public void setY2ScaleMax( double d ) { set( null, "y2ScaleMax", Double.valueOf( d ) ); }
    public double getY2ScaleMin() { return getD( null, "y2ScaleMin", 0.0 ); }
    public void setY2ScaleMin( double d ) { set( null, "y2ScaleMin", Double.valueOf( d ) ); }
    public boolean getNestedLabels() { return getB( null, "nestedLabels", false ); }
    public void setNestedLabels( boolean b ) { set( null, "nestedLabels", Boolean.valueOf( b ) ); }
    public LabelCallBack getO1LabelCallBack() { return m_o1LabelCallBack; }
    public void setO1LabelCallBack( LabelCallBack cb ) { m_o1LabelCallBack = cb; }
    public void setO1TitleString( String s ) { set( getO1Title(), "titleString", s ); }
    public void setY1TitleString( String s ) { set( getY1Title(), "titleString", s ); }
    public void setY2TitleString( String s ) { set( getY2Title(), "titleString", s ); }

    // ---- 3D cube view
    public double getCubeFocusFactor() { return getD( null, "cubeFocusFactor", 50.0 ); }
    public void setCubeFocusFactor( double d ) { set( null, "cubeFocusFactor", Double.valueOf( d ) ); }
    public double getCubeLightSourceX() { return getD( null, "cubeLightSourceX", 0.0 ); }
    public void setCubeLightSourceX( double d ) { set( null, "cubeLightSourceX", Double.valueOf( d ) ); }
    public double getCubeLightSourceY() { return getD( null, "cubeLightSourceY", 40.0 ); }
    public void setCubeLightSourceY( double d ) { set( null, "cubeLightSourceY", Double.valueOf( d ) ); }
    public double getCubeLightSourceZ() { return getD( null, "cubeLightSourceZ", 100.0 ); }
    public void setCubeLightSourceZ( double d ) { set( null, "cubeLightSourceZ", Double.valueOf( d ) ); }
    public double getCubePanX() { return getD( null, "cubePanX", 39.3 ); }
    public void setCubePanX( double d ) { set( null, "cubePanX", Double.valueOf( d ) ); }
    public double getCubePanY() { return getD( null, "cubePanY", 60.7 ); }
    public void setCubePanY( double d ) { set( null, "cubePanY", Double.valueOf( d ) ); }
    public double getCubeSizeX() { return getD( null, "cubeSizeX", 30.0 ); }
    public void setCubeSizeX( double d ) { set( null, "cubeSizeX", Double.valueOf( d ) ); }
    public double getCubeSizeY() { return getD( null, "cubeSizeY", 25.0 ); }
    public void setCubeSizeY( double d ) { set( null, "cubeSizeY", Double.valueOf( d ) ); }
    public double getCubeSizeZ() { return getD( null, "cubeSizeZ", 30.0 ); }
    public void setCubeSizeZ( double d ) { set( null, "cubeSizeZ", Double.valueOf( d ) ); }
    public double getCubeTranslationX() { return getD( null, "cubeTranslationX", 65.0 ); }
    public void setCubeTranslationX( double d ) { set( null, "cubeTranslationX", Double.valueOf( d ) ); }
    public double getCubeTranslationY() { return getD( null, "cubeTranslationY", 42.5 ); }
    public void setCubeTranslationY( double d ) { set( null, "cubeTranslationY", Double.valueOf( d ) ); }
    public double getCubeTranslationZ() { return getD( null, "cubeTranslationZ", 50.0 ); }
    public void setCubeTranslationZ( double d ) { set( null, "cubeTranslationZ", Double.valueOf( d ) ); }
    public double getCubeViewerX() { return getD( null, "cubeViewerX", 50.0 ); }
    public void setCubeViewerX( double d ) { set( null, "cubeViewerX", Double.valueOf( d ) ); }
    public double getCubeViewerY() { return getD( null, "cubeViewerY", 49.0 ); }
    public void setCubeViewerY( double d ) { set( null, "cubeViewerY", Double.valueOf( d ) ); }
    public double getCubeViewerZ() { return getD( null, "cubeViewerZ", 36.8 ); }
    public void setCubeViewerZ( double d ) { set( null, "cubeViewerZ", Double.valueOf( d ) ); }
    public double getCubeWallThickX() { return getD( null, "cubeWallThickX", 20.0 ); }
    public void setCubeWallThickX( double d ) { set( null, "cubeWallThickX", Double.valueOf( d ) ); }
    public double getCubeWallThickY() { return getD( null, "cubeWallThickY", 20.0 ); }
    public void setCubeWallThickY( double d ) { set( null, "cubeWallThickY", Double.valueOf( d ) ); }
    public double getCubeWallThickZ() { return getD( null, "cubeWallThickZ", 20.0 ); }
    public void setCubeWallThickZ( double d ) { set( null, "cubeWallThickZ", Double.valueOf( d ) ); }
    public double getCubeZoomFactor() { return getD( null, "cubeZoomFactor", 50.0 ); }
    public void setCubeZoomFactor( double d ) { set( null, "cubeZoomFactor", Double.valueOf( d ) ); }
    public boolean getCubeIsometricProjection() { return getB( null, "cubeIsometricProjection", false ); }
    public void setCubeIsometricProjection( boolean b ) { set( null, "cubeIsometricProjection", Boolean.valueOf( b ) ); }
    public boolean getCubeSquareRisers() { return getB( null, "cubeSquareRisers", true ); }
    public void setCubeSquareRisers( boolean b ) { set( null, "cubeSquareRisers", Boolean.valueOf( b ) ); }

    protected HashMap m_props = new HashMap();
    protected Object[][] m_data = null;
    protected boolean m_rowsAsSeries = true;
    protected int m_graphType = 0;
    protected int m_chartState = 0;
    protected LabelCallBack m_o1LabelCallBack = new LabelCallBack()
    {
        public int getNumLevels()
        {
            return 1;
        }
    };
}
