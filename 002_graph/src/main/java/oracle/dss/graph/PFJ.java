package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.BeanInfo;

import oracle.dss.dataView.ViewComponent;

import tdg.Perspective;

/**
 * Graph rendering component. Adds rendering from an offscreen image in
 * print or preview mode, display of a lazy data fetch message, and
 * computation of the riser width from the maximum bar width.
 */
public class PFJ extends Perspective implements ViewComponent
{
    // Constructor for PFJ
    public PFJ()
    {
        super( null, null, false );
    }

    protected void cleanUp()
    {
        askForRelease();
    }

    // For internal use only
    public int getID()
    {
        return 9;
    }

    // For internal use only
    public String getComponentName()
    {
        return "Graph";
    }

    // For internal use only
    public BeanInfo getBeanInfo()
    {
        return null;
    }

    /**
     * For internal use only.
     **/
    public void paint( Graphics gr )
    {
        {
            // Use the PFJ paint
            if( !m_printOrPreviewMode )
            {
                // Outside print or preview mode, a non-null lazy fetch message replaces the normal
                // chart rendering entirely.
                if( m_lazyDataFetchMessage != null )
                {
                    // display The 'Lazy Fetch Message String'.
                    paintLazyDataFetchMessage( gr );
                }
                else
                {
                    super.paint( gr );
                }
            }
            else
            {
                // if print mode, use the supplied per object off screen image
                if( m_offscreenImage != null )
                {
                    // In print or preview mode only the cached image is drawn. If it is null,
                    // nothing is painted.
                    gr.drawImage( m_offscreenImage, 0, 0, null );
                }
            }
        }
    }

    /**
     * For internal use only.
     **/
    protected void setPrintOrPreviewMode( boolean state )
    {
        // The image is painted while m_printOrPreviewMode is still false, so paint renders the
        // live chart into it rather than drawing the image onto itself. The flag is set only
        // afterwards.
        if( state )	// starting
        { // in print or preview mode definitly use the image if its not null
            Dimension d = this.getSize();
            if( m_offscreenImage == null )
            {
                // An image left from an earlier start is reused as is. createImage returns null
                // when the component is not displayable, and the image is then left null.
                m_offscreenImage = this.createImage( d.width, d.height );
            }
            if( m_offscreenImage != null )
            {
                Graphics gr = m_offscreenImage.getGraphics();
                gr.setClip( 0, 0, d.width, d.height );
                this.paint( gr );
                gr.dispose();
            }
            m_printOrPreviewMode = state;
        }
        else	//  ending
        {
            m_printOrPreviewMode = state;
            // Dropping the image makes the next start paint a fresh one at the current size.
            m_offscreenImage = null;
        }
    }

    /**
     * For internal use only.
     *
     * This method enables the drawing of a pre-defined string in the control when the control is in the middle of lazy data fetch.
     **/
    protected void paintLazyDataFetchMessage( Graphics g )
    {
        // Clears the whole component area, not only the text area.
        Dimension size = this.getSize();
        // clear the area, before we paint the string
        g.clearRect( 0, 0, size.width, size.height );

        Color oldColor = g.getColor();   // keep old color so we can restore it later.
        Font currentFont = g.getFont();     // keep old font
        Font font;

        // Keeps the current face and style but always uses size 10.
        if( currentFont != null )
            font = new Font( currentFont.getName(), currentFont.getStyle(), 10 );
        else
            font = new Font( "Dialog", Font.PLAIN, 10 );  // default

        g.setColor( Color.black );
        g.setFont( font );

        FontMetrics fm;
        fm = g.getFontMetrics( font );
        int height = fm.getHeight();

        // m_lazyDataFetchMessage must be non-null; paint calls this only in that case.
        int stringWidth = fm.stringWidth( m_lazyDataFetchMessage );

        // center the message, keeping it inside the visible area
        int stringX = size.width / 2 - stringWidth / 2;
        // Centers the message horizontally. A message wider than the component starts one max
        // advance from the left edge instead of at a negative x. For example, width 100 and text
        // width 180 give -40, which is then clamped.
        if( stringX < fm.getMaxAdvance() ) stringX = fm.getMaxAdvance();
        // Vertical centering of the text box, converted to a baseline. With height 20, font height
        // 13, ascent 10 and leading 0, y = 10 - 6 + 10 = 14. The clamp keeps the top of the text
        // inside the component.
        int stringY = size.height / 2 - height / 2 + fm.getAscent() + fm.getLeading();
        if( stringY < fm.getAscent() + fm.getLeading() )
            stringY = fm.getAscent() + fm.getLeading();

        g.drawString(   m_lazyDataFetchMessage, stringX, stringY );

        // Restores the caller's font and color.
        g.setFont( currentFont );
        g.setColor( oldColor );
    }

    /**
     * For internal use only.
     *
     * Sets up the custom lazy data fetch message.
     **/
    protected void setLazyDataFetchMessage( String message )
    {
        m_lazyDataFetchMessage = message;
    }

    /**
     * For internal use only.
     * Sets the bar width.
     *
     */
    protected void setMaxBarWidth( int maxBarWidth )
    {
        m_maxBarWidth = maxBarWidth;
    }

    /**
     * For internal use only.
     * Returns bar width.
     */
    protected int calcRiserWidth()
    {
        // what will be default riser width here if any error occurrs
        final int BAR_WIDTH = 75;

        // is MaxBarWidth set?
        if( m_maxBarWidth == -1 )
        {
            // -1 means no maximum bar width was set. All fallbacks return the default percentage
            // of 75.
            return BAR_WIDTH;
        }

        // is there at least one group?
        int numGroups = getNumGroups();
        if( numGroups < 1 )
        {
            return BAR_WIDTH;
        }

        // get count of bars per group
        int countPerGroup = _getBarCountPerGroup();
        if( countPerGroup < 1 )
        {
            return BAR_WIDTH;
        }

        // Bar slot width in pixels is the frame width divided by the groups and then by the bars
        // per group, using integer division. A result of 0 falls back to 75.
        int totalWidth = ( getRect( getFrame() ) ).width;

        int width = ( totalWidth / numGroups ) / countPerGroup;
        if( width < 1 )
        {
            return BAR_WIDTH;
        }

        // The maximum bar width as a percentage of the slot, capped to 1..100 and then to at most
        // 75. With a 600-pixel frame, 3 groups and 2 bars, the slot is 100. A maximum of 40 gives
        // 40; 120 gives 100, which returns 75; 0 gives 1.
        int rslt = (int) Math.floor( 100.0 * ( ( double ) m_maxBarWidth / width ) );

        // normalize riser width to valid range
        if( rslt > 100 )
        {
            rslt = 100;
        }
        else if( rslt < 1 )
        {
            rslt = 1;
        }

        // do not make riser bigger than default size
        if( rslt < BAR_WIDTH )
        {
            return rslt;
        }

        return BAR_WIDTH;
    }

    /**
     * For internal use only.
     *
     * Returns layout state of PFJ.
     *
     * Returns TRUE: if PFJ passed layout state, FALSE otherwise.
     **/
    protected boolean isCalculated()
    {
        return ( getChartState() > 0 );
    }

    private int _getBarCountPerGroup()
    {
        int count = 0;

        // Maps the graph type to the bars drawn side by side per group. Types returning 0 make
        // calcRiserWidth use its default. The first argument is true for types 17..30 and false
        // for 31..54.
        switch( getGraphType() )
        {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                count = 0;
                break;

            case 17:
            case 19:
            case 21:
            case 24:
            case 26:
            case 28:
                count = _getClusteredBarCountPerGroup( true );
                break;

            case 18:
            case 23:
            case 25:
            case 30:
                count = _getStackedBarCountPerGroup( true, false, false );
                break;

            case 20:
            case 27:
                count = _getStackedBarCountPerGroup( true, true, false );
                break;

            case 22:
            case 29:
                count = _getStackedBarCountPerGroup( true, true, true );
                break;

            case 31:
            case 33:
            case 36:
            case 38:
            case 41:
            case 43:
            case 45:
            case 48:
            case 50:
            case 52:
                count = _getClusteredBarCountPerGroup( false );
                break;

            case 32:
            case 35:
            case 37:
            case 40:
            case 42:
            case 47:
            case 49:
            case 54:
                count = _getStackedBarCountPerGroup( false, false, false );
                break;

            case 34:
            case 39:
            case 46:
            case 53:
                count = _getStackedBarCountPerGroup( false, true, true );
                break;

            case 44:
            case 51:
                count = _getStackedBarCountPerGroup( false, true, false );
                break;

            case 70:
            case 71:
            case 72:
            case 73:
            case 76:
            case 79:
            case 82:
            case 83:
            case 84:
            case 88:
                count = 1;
                break;

            case 74:
            case 77:
            case 80:
                count = 1;
                break;

            case 75:
            case 78:
            case 81:
                count = 1;
                break;

            case 93:
            case 94:
                count = 0;
                break;

            default:
                count = 0;
                break;
        }

        return count;
    }


    private int _getClusteredBarCountPerGroup( boolean isVertical )
    {
        int firstSer = 0;
        int lastSer = 0;
        int count = 0;
        int thisType = -1;

        // determine range (in data coords) to test.
        if( _isEverySeriesShown() )
        {
            firstSer = 0;
            lastSer = ( getNumSeries() ) - 1;
        }
        else
        {
            // With series scrolling, the range starts at the scroll offset and spans getNumSeries
            // series.
            firstSer = getScrollOffsetSeries();
            lastSer = firstSer + getNumSeries() - 1;
        }

        for( int i = firstSer; i <= lastSer; i++ )
        {
            thisType = getSeriesType( i );
            // Series type 1 always counts as a bar. Type 0 counts only when isVertical is true.
            if( ( isVertical && ( thisType == 0 ) ) || ( thisType == 1 ) )
                count++;
        }
        return count;
    }

    private int _getStackedBarCountPerGroup( boolean isVertical, boolean isAxisSpecific, boolean isUnified )
    {
        int firstSer = 0;
        int lastSer = 0;
        int thisType = -1;

        // determine range (in data coords) to test.
        if( _isEverySeriesShown() )
        {
            firstSer = 0;
            lastSer = ( getNumSeries() ) - 1;
        }
        else
        {
            firstSer = getScrollOffsetSeries();
            lastSer = firstSer + getNumSeries() - 1;
        }

        // check to see if stackbar are axis specific.
        if( isAxisSpecific && !isUnified )
        {
            boolean foundPrimary = false;
            boolean foundSecondary = false;

            // check every series, since things may be different.
            for( int i = firstSer; i <= lastSer; i++ )
            {
                thisType = getSeriesType( i );
                if( ( isVertical && ( thisType == 0 ) ) || ( thisType == 1 ) )
                {
                    int thisAxis = this.getAxisAssignment( i );
                    // Axis assignment 1 counts as the secondary axis and any other value as
                    // primary. Bars on both axes give 2 per group, bars on one axis give 1, and no
                    // bars fall through to 0.
                    if( thisAxis == 1 )
                    {
                        foundSecondary = true;
                    }
                    else
                    {
                        foundPrimary = true;
                    }
                }
            }

            // figure stack.
            if( foundPrimary && foundSecondary )
            {
                return 2;
            }
            else if( foundPrimary || foundSecondary )
            {
                return 1;
            }
        }
        else	// check for instances of stacking bars
        {
            // Plain and unified stacks form one stack per group if any series is a bar.
            for( int i = firstSer; i <= lastSer; i++ )
            {
                thisType = getSeriesType( i );
                if( ( isVertical && ( thisType == 0 ) ) || ( thisType == 1 ) )
                    return 1;
            }
        }
        return 0;
    }

    private boolean _isEverySeriesShown()
    {
        // A viewable count of 0, or one covering all series, means no scrolling window applies.
        if( getViewableSeries() == 0 ||
                getViewableSeries() >= getNumTotalSeries() )
            return true;
        else
            return false;
    }

    // Offscreen image used for print and print preview
    protected Image m_offscreenImage = null;
    // A flag which indicates whether the pfj should render using the image or not.
    protected boolean m_printOrPreviewMode = false;
    // this is defined by the control.
    protected String m_lazyDataFetchMessage = null;

    /**
     * -1 here disables the maximum in calcRiserWidth.
     */
    protected int m_maxBarWidth = GraphDefaultValues.getMaxBarWidth();
}
