package tdg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import tdg.draw.IdentObj;

/**
 * Stand-in for the tdg chart renderer component (the real renderer cannot be had). It stores
 * what it is given (see PerspectiveBase), keeps the selection, derives the counts PFJ asks for
 * from the data and graph type the graph handed in, computes the Y2 auto scale in
 * calculateLayout, and paints a blank chart area.
 */
public class Perspective extends PerspectiveBase
{
    public Perspective( Object parent, Object dataSource, boolean standalone )
    {
    }

    /** Paints the chart area blank (white) over the component's size. */
    public void paint( Graphics g )
    {
        Dimension d = getSize();
        g.setColor( Color.white );
        g.fillRect( 0, 0, d.width, d.height );
    }

    // ---- selection
    public void setSelection( IdentObj id )
    {
        m_selection = ( id == null ) ? null : new IdentObj( id );
    }

    public IdentObj getSelectionID()
    {
        return m_selection;
    }

    // ---- layout
    /** Marks the layout out of date; the next calculateLayout computes it again. */
    public void needRecalc()
    {
        m_chartState = 0;
    }

    /** 0 until the layout has been calculated, 1 afterwards. */
    protected int getChartState()
    {
        return m_chartState;
    }

    /**
     * Lays the chart out: the Y2 auto scale spans the values of the series assigned to the Y2
     * axis (all series if none is), widened to zero when the axis must include zero; an automatic
     * Y2 step divides that span in ten.
     */
    public void calculateLayout()
    {
        double min = Double.NaN;
        double max = Double.NaN;
        boolean anyY2 = false;
        for( int s = 0; s < getNumTotalSeries(); s++ )
            anyY2 |= ( getAxisAssignment( s ) == 1 );
        for( int s = 0; s < getNumTotalSeries(); s++ )
        {
            if( anyY2 && getAxisAssignment( s ) != 1 )
                continue;
            for( int g = 0; g < getNumGroups(); g++ )
            {
                double v = getDataValue( s, g );
                if( Double.isNaN( v ) )
                    continue;
                min = Double.isNaN( min ) ? v : Math.min( min, v );
                max = Double.isNaN( max ) ? v : Math.max( max, v );
            }
        }
        if( Double.isNaN( min ) )
        {
            min = 0;
            max = 0;
        }
        if( getY2MustIncludeZero() )
        {
            min = Math.min( min, 0 );
            max = Math.max( max, 0 );
        }
        m_y2AutoMin = min;
        m_y2AutoMax = max;
        if( getY2MajorGridStepAuto() && max > min )
            setY2MajorGridStep( ( max - min ) / 10 );
        m_chartState = 1;
    }

    public double getY2ScaleMaxAutoValue()
    {
        return m_y2AutoMax;
    }

    public double getY2ScaleMinAutoValue()
    {
        return m_y2AutoMin;
    }

    /** Lets go of the data handed in. */
    protected void askForRelease()
    {
        m_data = null;
        m_chartState = 0;
    }

    // ---- series
    public IdentObj getFrame()
    {
        return new IdentObj( ID_FRAME );
    }

    /** Series shown at once; 0 means all. */
    public int getViewableSeries()
    {
        return m_viewableSeries;
    }

    public void setViewableSeries( int n )
    {
        m_viewableSeries = n;
    }

    public int getScrollOffsetSeries()
    {
        return m_scrollOffsetSeries;
    }

    public void setScrollOffsetSeries( int n )
    {
        m_scrollOffsetSeries = n;
    }

    /** Series in view: all of them, or the viewable window from the scroll offset. */
    public int getNumSeries()
    {
        int total = getNumTotalSeries();
        if( m_viewableSeries == 0 )
            return total;
        return Math.max( 0, Math.min( m_viewableSeries, total - m_scrollOffsetSeries ) );
    }

    public int getSeriesType( int series )
    {
        return getI( getSeries( series ), "seriesType", 0 );
    }

    public void setSeriesType( int series, int type )
    {
        set( getSeries( series ), "seriesType", Integer.valueOf( type ) );
        m_chartState = 0;
    }

    public int getAxisAssignment( int series )
    {
        return getI( getSeries( series ), "axisAssignment", 0 );
    }

    public void setAxisAssignment( int series, int axis )
    {
        set( getSeries( series ), "axisAssignment", Integer.valueOf( axis ) );
        m_chartState = 0;
    }

    // ---- borders, fills and lines
    public Color getBorderColor( IdentObj id ) { return (Color) get( id, "borderColor", Color.black ); }
    public void setBorderColor( IdentObj id, Color c ) { set( id, "borderColor", c ); }
    public boolean getTransparentBorderColor( IdentObj id ) { return getB( id, "transparentBorder", false ); }
    public void setTransparentBorderColor( IdentObj id, boolean b ) { set( id, "transparentBorder", Boolean.valueOf( b ) ); }
    public Color getFillColor( IdentObj id ) { return (Color) get( id, "fillColor", Color.white ); }
    public void setFillColor( IdentObj id, Color c ) { set( id, "fillColor", c ); }
    public boolean getTransparentFillColor( IdentObj id ) { return getB( id, "transparentFill", false ); }
    public void setTransparentFillColor( IdentObj id, boolean b ) { set( id, "transparentFill", Boolean.valueOf( b ) ); }
    public int getLineWidth( IdentObj id ) { return getI( id, "lineWidth", 1 ); }
    public void setLineWidth( IdentObj id, int i ) { set( id, "lineWidth", Integer.valueOf( i ) ); }

    // ---- reference lines: line index on an axis, named by the axis object or by the sub id of
    // its reference lines (279, 283, 287 for the axes 41, 46, 51)
    public IdentObj getReferenceLine( IdentObj axis, int index )
    {
        return new IdentObj( refLineAxis( axis ), index, 1 );
    }

    public void setReferenceLine( IdentObj axis, int index, double value )
    {
        set( getReferenceLine( axis, index ), "value", Double.valueOf( value ) );
    }

    public IdentObj getReferenceLineLegendText( IdentObj axis, int index )
    {
        return new IdentObj( refLineAxis( axis ), index, 2 );
    }

    private int refLineAxis( IdentObj axis )
    {
        int id = axis.getObjectID();
        return ( id == 279 || id == 283 || id == 287 ) ? 41 + ( id - 279 ) / 4 * 5 : id;
    }

    // ---- fill effects
    public int getFillType( IdentObj id ) { return getI( id, "fillType", 1 ); }
    public void setFillType( IdentObj id, int i ) { set( id, "fillType", Integer.valueOf( i ) ); }
    public int getGradientDirection( IdentObj id ) { return getI( id, "gradientDirection", 1 ); }
    public void setGradientDirection( IdentObj id, int i ) { set( id, "gradientDirection", Integer.valueOf( i ) ); }
    public int getGradientNumPins( IdentObj id ) { return getI( id, "gradientNumPins", 2 ); }
    public void setGradientNumPins( IdentObj id, int i ) { set( id, "gradientNumPins", Integer.valueOf( i ) ); }
    public double getGradientPinPosition( IdentObj id, int pin ) { return getD( id, "pinPosition" + pin, 0.5 ); }
    public void setGradientPinPosition( IdentObj id, double d, int pin ) { set( id, "pinPosition" + pin, Double.valueOf( d ) ); }
    public Color getGradientPinLeftColor( IdentObj id, int pin ) { return (Color) get( id, "pinLeftColor" + pin, Color.white ); }
    public void setGradientPinLeftColor( IdentObj id, Color c, int pin ) { set( id, "pinLeftColor" + pin, c ); }
    public Color getGradientPinRightColor( IdentObj id, int pin ) { return (Color) get( id, "pinRightColor" + pin, Color.white ); }
    public void setGradientPinRightColor( IdentObj id, Color c, int pin ) { set( id, "pinRightColor" + pin, c ); }
    public int getTextureDisplayMode( IdentObj id ) { return getI( id, "textureDisplayMode", 0 ); }
    public void setTextureDisplayMode( IdentObj id, int i ) { set( id, "textureDisplayMode", Integer.valueOf( i ) ); }
    public String getTexture( IdentObj id ) { return (String) get( id, "texture", "" ); }
    public void setTextureURL( IdentObj id, String url ) { set( id, "texture", url ); }

    /** Texture from an image loaded by the caller; fileLoc names it. */
    public void setTextureURL( IdentObj id, String fileLoc, Image image )
    {
        set( id, "texture", fileLoc );
        set( id, "textureImage", image );
    }

    protected IdentObj m_selection = null;
    protected int m_viewableSeries = 0;
    protected int m_scrollOffsetSeries = 0;
    protected double m_y2AutoMin = 0;
    protected double m_y2AutoMax = 0;
}
