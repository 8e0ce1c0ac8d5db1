/*
 * Holds the fill settings of one chart element, or of a series together with one of its data
 * points, and passes each change on to the renderer object taken from the graph; reads always come
 * from the first identifier. Gradient stops are the renderer's pins, seen on a 0–100 percent scale
 * with one color per pin. Two parallel Boolean lists record which pins still carry defaults, so
 * automatic layout never overwrites values a caller set. Per-stop BitSets and the inherited
 * element-level override flags record user-set properties, and getXML writes only those unless
 * asked for everything; setXML reads the same names back through the public setters. Two private
 * flags are raised around internal calls so that layout done on the caller's behalf is not
 * recorded as a user override.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Image;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/** Contains the fill effect attributes of a graph element: fill type, gradient and texture.
*/
public class SFX extends BaseGraphXML
{

    /** Constructor
    * @param g the graph
    * @param obj the identification number for that object
    */
    public SFX(Graph g,IdentObj obj)
    {
        // A null second identifier makes the object non-series, so each setter updates only the
        // one identifier.
        this(g,obj,null);
    }
    /** Constructor
    * @param g the graph
    * @param obj1 the series identification number
    * @param obj2 the data-point identification number
    */
    public SFX(Graph g,IdentObj obj1,IdentObj obj2)
    {
        super(g);
        m_graph = g;
        m_pfj = g.getPFJ();
        m_identObj = obj1;
        m_identObj2 = obj2;
        // A second identifier switches on series mode: every setter then writes both identifiers,
        // while getters read only the first. The series number taken from the first identifier
        // later supplies the fill color for default gradient stops.
        if(m_identObj2 == null)
            m_isSeries = false;
        else
        {
            m_isSeries = true;
            m_series = m_identObj.getSeriesID();
        }
        // Both lists start with one true entry per pin the renderer currently reports, meaning
        // every existing pin has a default color and position; setters grow the lists on demand
        // and mark entries false.
        m_isDefaultColor = new Vector();
        m_isDefaultPosition = new Vector();
        for(int i=0;i<getGradientNumPins();i++)
        {
            m_isDefaultColor.addElement( new Boolean(true) );
            m_isDefaultPosition.addElement( new Boolean(true) );
        }
        // Field initializers have already allocated the two 100-slot BitSet arrays by this point,
        // so this call only fills their slots.
        createStopPropertyOverrideFlags();
    }
    /** Gets the fill type
    * @return the fill type.
    */
    public int getFillType()
    {
        // Reads only the first identifier, even in series mode.
        return m_pfj.getFillType(m_identObj);
    }
    /** Sets the fill type
    * @param ft the fill type
    */
    public void setFillType(int ft)
    {
        // Accepted values are 1 to 3, which getXML and setXML name FT_COLOR, FT_GRADIENT and
        // FT_TEXTURE; anything else is logged and ignored.
        if( ft < 1 || ft > 3 )
            m_graph.getErrorHandler().log("invalid fill type",this.getClass().getName(),"setFillType(int type)");
        else
        {

            m_pfj.setFillType( m_identObj,ft );
            if(m_isSeries)
                m_pfj.setFillType( m_identObj2,ft );
            setPropertyOverrideFlags(SFX.ATTR_FILLTYPE);
            // gradient fill: lay out the stops without flagging the stop count as user-set
            if(ft == 2)
            {
                // Raising this flag makes setGradientNumStops skip marking the stop count as
                // user-set, and that method clears the flag on every return path. Re-laying out
                // the current count (default positions spread evenly, default colors alternated)
                // therefore leaves the serialized stop count untouched.
                m_isCalledFromFillType = true;
                setGradientNumStops(getGradientNumStops());
            }
        }
    }
    /** Gets the gradient direction
    * @return the direction
    */
    public int getGradientDirection()
    {
        // The renderer keeps the direction already flipped while the gradient is reversed, so it
        // is flipped back here; with reversal on and 4 stored, this returns 3.
        int dir = m_pfj.getGradientDirection(m_identObj);
        if(!isGradientReversed())
            return dir;
        else
            return _calcReversedGradientDirection(dir);
    }
    /** Sets the gradient direction
    * @param newDir  (Graph.GD_DOWN ....)
    */
    public void setGradientDirection(int newDir)
    {
        // Valid directions are 1 to 13; the switch below sorts them into two groups.
        if( newDir < 1 || newDir > 13 )
            m_graph.getErrorHandler().log("invalid gradient direction",this.getClass().getName(),"setGradientDirection(int dir)");
        else
        {

            // Directions 2, 4, 6, 8 and 10 to 13 set m_depDirection instead of the element
            // override flag, and getXML writes them only in its stop-properties pass; 1, 3, 5, 7
            // and 9 go through the ordinary override flag.
            switch (newDir)
            {
            case 2:  // GD_LEFT
            case 4:  // GD_UP
            case 6:  // GD_UP_LEFT
            case 8:  // GD_UP_RIGHT
            case 10: // GD_RADIAL_TOP_LEFT
            case 11: // GD_RADIAL_TOP_RIGHT
            case 12: // GD_RADIAL_BOTTOM_LEFT
            case 13: // GD_RADIAL_BOTTOM_RIGHT
                m_depDirection = true;
                break;
            default:
                m_depDirection = false;
            }

            // if gradient reversed, then set reversed gradient direction
            int newReversedDir = newDir;
            // The stored value is pre-flipped while reversal is on, so that getGradientDirection
            // flips it back; with reversal on, setting 3 stores 4 and reading returns 3.
            if(isGradientReversed())
                newReversedDir = _calcReversedGradientDirection(newDir);
            m_pfj.setGradientDirection( m_identObj,newReversedDir );
            if(m_isSeries)
                m_pfj.setGradientDirection( m_identObj2,newReversedDir );
            if (!m_depDirection)
                setPropertyOverrideFlags(SFX.ATTR_GRADIENTDIRECTION);

        }
    }
    /** Gets the number of pins
    * @return the number of pins
    */
    public int getGradientNumPins()
    {
        return m_pfj.getGradientNumPins( m_identObj );
    }
    /** Sets the number of pins
    * @param numPins how many pins
    * @see #m_isDefaultColor
    * @see #m_isDefaultPosition
    * @see #m_isDefaultColor
    * @see #m_isDefaultPosition
    */
    public void setGradientNumPins(int numPins)
    {
        //make sure that the following change is in "parallel" with
        //setGradientNumStops()
        if(numPins < 0 || numPins > _stopUserOverrideFlags.length)
        {
            // The upper bound is the 100-slot size of the per-stop flag arrays; unlike
            // setGradientNumStops, counts of zero and one pass here.
            m_graph.getErrorHandler().log("invalid number of pins",this.getClass().getName(),"setGradientNumPins(int numPins)");
            return;
        }
        // Grows the default-tracking lists so each new pin starts as default. When the pin count
        // shrinks the lists keep their extra entries, so earlier non-default marks survive if the
        // count grows again.
        int numCurrentPins=m_isDefaultColor.size();
        if(numCurrentPins < numPins)
        {
            for(int i=0;i<(numPins-numCurrentPins);i++)
            {
                m_isDefaultColor.addElement( new Boolean(true) );
                m_isDefaultPosition.addElement( new Boolean(true) );
            }
        }
        // Unlike setGradientNumStops, no positions or colors are laid out here and no override
        // flag is set.
        m_pfj.setGradientNumPins( m_identObj,numPins );
        if(m_isSeries)
            m_pfj.setGradientNumPins( m_identObj2,numPins );
    }
    /** Gets the position the specified pin
    * @param pinIndex the index of which pin
    * @return the position
    */
    public double getGradientPinPosition(int pinIndex)
    {
        return m_pfj.getGradientPinPosition( m_identObj,pinIndex );
    }
    /** Sets the position of the specified pin
    * @param pos the position we want to get
    * @param pinIndex the index of that pin
    * @see #m_isDefaultColor
    * @see #m_isDefaultPosition
    */
    public void setGradientPinPosition(double pos,int pinIndex)
    {
        // Pin positions are fractions from 0 to 1, unlike stop positions, which are percentages.
        if(pinIndex < 0 || pinIndex >= _stopUserOverrideFlags.length)
        {
            m_graph.getErrorHandler().log("invalid pin index",this.getClass().getName(),"setGradientPinPosition(double newPos, int pinIndex)");
        }
        else if((pos < 0) || (pos > 1))
            m_graph.getErrorHandler().log("invalid Pin Position",this.getClass().getName(),"setGradientPinPosition(double newPos, int pinIndex)");
        else
        {

            int numCurrentPins;
            numCurrentPins=m_isDefaultColor.size();
            // Pads both lists up to pinIndex; with 2 entries and pinIndex 4, the loop runs 4-2+1 =
            // 3 times, giving 5 entries so that index 4 exists.
            if (numCurrentPins <= pinIndex)
            {
                for (int i=0;i<pinIndex-numCurrentPins+1;i++)
                {
                    m_isDefaultColor.addElement( new Boolean(true) );
                    m_isDefaultPosition.addElement( new Boolean(true) );
                }
            }
            // Marking the position non-default keeps setGradientNumStops from respacing this pin.
            // No per-stop override flag is set, so getGradientStopStyleXML does not write this
            // value, while getGradientStyleXML can.
            m_isDefaultPosition.set(pinIndex,new Boolean(false));
            m_pfj.setGradientPinPosition( m_identObj,pos,pinIndex );
            if(m_isSeries)
                m_pfj.setGradientPinPosition( m_identObj2,pos,pinIndex );

        }
    }
    /** Gets the color on the specified pin's left
    * @param pinIndex the pin index
    * @return the color
    */
    public Color getGradientPinLeftColor(int pinIndex)
    {
        return m_pfj.getGradientPinLeftColor( m_identObj,pinIndex );
    }
    /** Sets the color on the specified pin's left
    * @param newColor that color
    * @param pinIndex the pin index
    * @see #m_isDefaultColor
    */
    public void setGradientPinLeftColor(Color newColor,int pinIndex)
    {
        // A null color is logged and ignored before the index is checked.
        if(newColor == null)
            m_graph.getErrorHandler().log("invalid Color value",this.getClass().toString(),"setGradientPinLeftColor( Color newColor, int pinIndex )");
        else
        {
            if(pinIndex < 0 || pinIndex >= _stopUserOverrideFlags.length)
            {
                m_graph.getErrorHandler().log("invalid pin index",this.getClass().getName(),"setGradientPinLeftColor(Color newColor, int pinIndex)");
            }
            else
            {

                int numCurrentPins;
                numCurrentPins=m_isDefaultColor.size();
                if (numCurrentPins <= pinIndex)
                {
                    for (int i=0;i<pinIndex-numCurrentPins+1;i++)
                    {
                        m_isDefaultColor.addElement( new Boolean(true) );
                        m_isDefaultPosition.addElement( new Boolean(true) );
                    }
                }

                // The left and right colors share one default mark per pin, so setting either side
                // protects both from recoloring by setGradientNumStops.
                m_isDefaultColor.set(pinIndex,new Boolean(false));
                m_pfj.setGradientPinLeftColor( m_identObj,newColor,pinIndex );
                if(m_isSeries)
                    m_pfj.setGradientPinLeftColor( m_identObj2,newColor,pinIndex );
            }
        }
    }
    /** Gets the color on the specified pin's right
    * @param pinIndex the pin index
    * @return that color
    */
    public Color getGradientPinRightColor(int pinIndex)
    {
        return m_pfj.getGradientPinRightColor( m_identObj,pinIndex );
    }
    /** Sets the color on the specified pin's right
    * @param newColor that color
    * @param pinIndex the pin index
    * @see #m_isDefaultColor
    */
    public void setGradientPinRightColor(Color newColor,int pinIndex)
    {
        if(newColor == null)
            m_graph.getErrorHandler().log("invalid Color value",this.getClass().toString(),"setGradientPinRightColor( Color newColor, int pinIndex )");
        else
        {
            if(pinIndex < 0 || pinIndex >= _stopUserOverrideFlags.length)
            {
                m_graph.getErrorHandler().log("invalid pin index",this.getClass().getName(),"setGradientPinRightColor(Color newColor, int pinIndex)");
            }
            else
            {

                int numCurrentPins;
                numCurrentPins=m_isDefaultColor.size();
                if (numCurrentPins <= pinIndex)
                {
                    for (int i=0;i<pinIndex-numCurrentPins+1;i++)
                    {
                        m_isDefaultColor.addElement( new Boolean(true) );
                        m_isDefaultPosition.addElement( new Boolean(true) );
                    }
                }
                m_isDefaultColor.set(pinIndex,new Boolean(false));
                m_pfj.setGradientPinRightColor( m_identObj,newColor,pinIndex );
                if(m_isSeries)
                    m_pfj.setGradientPinRightColor( m_identObj2,newColor,pinIndex );
            }
        }
    }
    /** Gets this stop's color
    * @param stopIndex the index of the stop we want the color from
    * @return the color
    */
    public Color getGradientStopColor(int stopIndex)
    {
        // A stop's color is read as the right-hand color of the pin at the same index;
        // setGradientStopColor writes both sides, so for stops the two sides agree.
        return m_pfj.getGradientPinRightColor( m_identObj,stopIndex );
    }
    /** Sets the color of the specified stop
    * @param newColor that color
    * @param stopIndex the index of the stop
    * @see #m_isDefaultColor
    * @see #setStopPropertyOverrideFlags
    */
    public void setGradientStopColor(Color newColor,int stopIndex)
    {
        if(newColor == null)
            m_graph.getErrorHandler().log("invalid Color value",this.getClass().toString(),"setGradientStopColor( Color newColor, int index )");
        else
        {
            if(stopIndex < 0 || stopIndex >= _stopUserOverrideFlags.length)
            {
                m_graph.getErrorHandler().log("invalid stop index",this.getClass().getName(),"setGradientStopColor( Color newColor, int index )");
            }
            else
            {
                int numCurrentPins;
                numCurrentPins=m_isDefaultColor.size();
                if (numCurrentPins <= stopIndex)
                {
                    for (int i=0;i<stopIndex-numCurrentPins+1;i++)
                    {
                        m_isDefaultColor.addElement( new Boolean(true) );
                        m_isDefaultPosition.addElement( new Boolean(true) );
                    }
                }
                // Both sides get the same color, so the stop has no color break at its position.
                m_pfj.setGradientPinRightColor( m_identObj,newColor,stopIndex );
                m_pfj.setGradientPinLeftColor( m_identObj,newColor, stopIndex );
                if(m_isSeries)
                {
                    m_pfj.setGradientPinRightColor( m_identObj2,newColor, stopIndex );
                    m_pfj.setGradientPinLeftColor( m_identObj2,newColor, stopIndex );
                }

                // While setGradientNumStops is assigning default colors this flag is raised, so
                // those colors leave the pin marked default and create no per-stop override; only
                // colors a caller supplies do.
                if(!m_isCalledFromNumStops)
                {
                    m_isDefaultColor.set(stopIndex,new Boolean(false));
                    setStopPropertyOverrideFlags(SFX.ATTR_GRADIENTSTOPCOLOR, stopIndex);
                }
            }
        }
    }
    /** Gets the position of the specified stop
    * @param stopIndex the index of the stop we want the position of
    * @return the position
    */
    public double getGradientStopPosition(int stopIndex)
    {
        // Converts the stored 0-to-1 fraction to a percentage, so 0.25 reads as 25.
        return( m_pfj.getGradientPinPosition( m_identObj,stopIndex ) * 100 );
    }
    /** Sets the position of the specified stop
    * @param newPos the position
    * @param stopIndex the index of that stop
    * @see #m_isDefaultColor
    * @see #m_isDefaultPosition
    */
    public void setGradientStopPosition(double newPos,int stopIndex)
    {
        // The stop index must fall within the 100 flag slots and the position within 0 to 100
        // percent; either failure is logged and nothing changes.
        if(stopIndex < 0 || stopIndex >= _stopUserOverrideFlags.length)
            m_graph.getErrorHandler().log("invalid stop index",this.getClass().getName(),"setGradientStopPosition(double newPos, int index)");
        else if((newPos < 0) ||(newPos > 100))
            m_graph.getErrorHandler().log("invalid stop Position",this.getClass().getName(),"setGradientStopPosition(double newPos, int index)");
        else
        {

            int numCurrentPins;
            numCurrentPins=m_isDefaultColor.size();
            if (numCurrentPins <= stopIndex)
            {
                for (int i=0;i<stopIndex-numCurrentPins+1;i++)
                {
                    m_isDefaultColor.addElement( new Boolean(true) );
                    m_isDefaultPosition.addElement( new Boolean(true) );
                }
            }

            // Percent to fraction: 25 becomes 0.25 before it reaches the renderer.
            double newPercentage = newPos/100;
            m_pfj.setGradientPinPosition( m_identObj,newPercentage,stopIndex );
            if(m_isSeries)
            {
                m_pfj.setGradientPinPosition( m_identObj2,newPercentage,stopIndex );
            }
            // Sets both the default mark and the per-stop override flag, so the position survives
            // later layouts and is written by getGradientStopStyleXML.
            m_isDefaultPosition.set(stopIndex,new Boolean(false) );
            setStopPropertyOverrideFlags(SFX.ATTR_GRADIENTSTOPPOSITION, stopIndex);
        }
    }
    /** Gets the number of stops
    * @return the number of stops
    */
    public int getGradientNumStops()
    {
        // Stops and pins are the same renderer entries, so this equals getGradientNumPins.
        return( m_pfj.getGradientNumPins( m_identObj ) );
    }
    /** Sets the number of stops
    * @param numStops how many stops
    * @see #m_isDefaultColor
    * @see #m_isDefaultPosition
    * @see #m_isCalledFromNumStops
    * @see #m_isCalledFromFillType
    * @see #setStopPropertyOverrideFlags
    */
    public void setGradientNumStops(int numStops)
    {
        // A gradient needs at least two stops, and at most as many as there are per-stop flag
        // slots. On rejection the fill-type flag is still cleared, so it cannot carry over into a
        // later call.
        if(numStops < 2 || numStops > _stopUserOverrideFlags.length)
        {
            m_graph.getErrorHandler().log("invalid number of stops",this.getClass().getName(),"setGradientNumStops(int numStops)");
            m_isCalledFromFillType = false;
            return;
        }
        // Same growth rule as in setGradientNumPins, so elementAt below finds an entry for every
        // index under numStops.
        int numCurrentPins=m_isDefaultColor.size();
        if(numCurrentPins < numStops)
        {
            for(int i=0;i<(numStops-numCurrentPins);i++)
            {
                m_isDefaultColor.addElement( new Boolean(true) );
                m_isDefaultPosition.addElement( new Boolean(true) );
            }
        }
        m_pfj.setGradientNumPins( m_identObj,numStops );
        if(m_isSeries)
            m_pfj.setGradientNumPins( m_identObj2,numStops );

        for(int i=0;i<numStops;i++)
        {
            if( ((Boolean)m_isDefaultPosition.elementAt(i)).booleanValue() )
            {
                // Default positions are spread evenly from 0 to 1: with 5 stops they become 0,
                // 0.25, 0.5, 0.75 and 1. numStops is at least 2 here, so the divisor is never
                // zero.
                double newPos = (double)i/(numStops-1);
                m_pfj.setGradientPinPosition( m_identObj,newPos,i );
                if(m_isSeries)
                    m_pfj.setGradientPinPosition( m_identObj2,newPos,i );
            }
            if( ((Boolean)m_isDefaultColor.elementAt(i)).booleanValue() )
            {
                // Raised before each default color so that setGradientStopColor applies it without
                // marking the pin or flagging the stop.
                m_isCalledFromNumStops = true;
                // Even stops take the series fill color in series mode, or gray otherwise, and odd
                // stops take white; with 3 stops that gives series color, white, series color.
                if((i%2) == 0)
                {
                    if(m_isSeries)
                    {
                        // The series is looked up from the number captured in the constructor from
                        // the first identifier.
                        Color dataSeriesColor= m_pfj.getFillColor(m_pfj.getSeries(m_series));
                        setGradientStopColor( dataSeriesColor,i );
                    }
                    else
                        setGradientStopColor( Color.gray,i );
                }
                else
                    setGradientStopColor( Color.white,i );
            }
        }
        // Lowered after the loop, so later calls to setGradientStopColor from callers count as
        // user changes again.
        m_isCalledFromNumStops = false;

        // Only a direct call counts as a user-set stop count; a call made from setFillType is
        // layout only.
        if(!m_isCalledFromFillType)
            setPropertyOverrideFlags(SFX.ATTR_GRADIENTNUMSTOPS);

        m_isCalledFromFillType = false;
    }
    /** Sets the gradient reversed
    * @param reversed true if gradient will be reversed and vice-versa
    */
    public void setGradientReversed(boolean reversed)
    {
        // getGradientDirection already undoes any current reversal, so direction is the logical
        // one whatever m_reversed was.
        int direction = getGradientDirection();
        int reversedDirection = _calcReversedGradientDirection(direction);
        int newDirection = direction; // start with actual direction
        // Stores the flipped value when turning reversal on and the plain value when turning it
        // off, keeping the logical direction unchanged. With logical direction 1, turning reversal
        // on stores 2, and getGradientDirection then flips 2 back to 1.
        if(reversed)
            newDirection = reversedDirection; // only use reversed direction if setting to true
        m_pfj.setGradientDirection( m_identObj,newDirection );
        if(m_isSeries)
            m_pfj.setGradientDirection( m_identObj2,newDirection );
        // Updated only after storing, because getGradientDirection above had to see the previous
        // state.
        m_reversed = reversed;
        setPropertyOverrideFlags(SFX.ATTR_GRADIENTREVERSED);
    }

    /**
     * Pairs each linear direction with its opposite: 1 and 2, 3 and 4, 5 and 8, 6 and 7. Applying
     * it twice gives back the original value, which the direction getter and setter rely on to
     * round-trip.
     */
    private int _calcReversedGradientDirection(int direction)
    {
        int result;

        switch(direction)
        {
            case 1: // GD_RIGHT
                result = 2;
                break;
            case 2: // GD_LEFT
                result = 1;
                break;
            case 3: // GD_DOWN
                result = 4;
                break;
            case 4: // GD_UP
                result = 3;
                break;
            case 5: // GD_DOWN_LEFT
                result = 8;
                break;
            case 6: // GD_UP_LEFT
                result = 7;
                break;
            case 7: // GD_DOWN_RIGHT
                result = 6;
                break;
            case 8: // GD_UP_RIGHT
                result = 5;
                break;
            // Radial 9, and through the default branch the corner radials 10 to 13, map to
            // themselves, so reversal does not change what is stored for them.
            case 9: // GD_RADIAL
                result = 9;
                break;
            default:
                result = direction;
        }

        return(result);
    }

    /** Checks whether the gradient is reversed
    * @return true if the gradient is reversed
    */
    public boolean isGradientReversed()
    {
        return(m_reversed);
    }
    /** Gets the texture display mode
    * @return the mode
    */
    public int getTextureDisplayMode()
    {
        return m_pfj.getTextureDisplayMode( m_identObj );
    }
    /** Sets the texture display mode
    * @param mode the mode (Graph.TDM_STRETCHED ...)
    */
    public void setTextureDisplayMode(int mode)
    {
        // Only 0 and 1 are accepted, which getXML names TDM_TILED and TDM_STRETCHED.
        if(( mode != 1 ) && ( mode != 0 ))
            m_graph.getErrorHandler().log("invalid texture mode",this.getClass().getName(),"setTextureDisplayMode(int mode)");
        else
        {

            m_pfj.setTextureDisplayMode( m_identObj,mode );
            if(m_isSeries)
                m_pfj.setTextureDisplayMode( m_identObj2,mode );
            setPropertyOverrideFlags(SFX.ATTR_TEXTUREDISPLAYMODE);
        }
    }
    /** Gets the texture, returns URL for image if specified via URL, image contents if
    specified via Image
    * @return the texture
    */
    public String  getTexture()
    {
        return m_pfj.getTexture( m_identObj );
    }
    /** Gets the texture url
    * @return the url
    */
    public String getTextureURL()
    {
        String sURL = "";

        // The texture string is reported as a URL only when the last texture came from
        // setTextureURL; after setTextureImage the initial value is returned unchanged.
        if ( m_url )
        {
            sURL = m_pfj.getTexture( m_identObj );
        }

        return sURL;
    }
    /** Sets the texture url
    * @param url the url
    */
    public void setTextureURL(String url)
    {
        // Null is logged and leaves both the texture and m_url as they were.
        if(url == null)
        {
            m_graph.getErrorHandler().log("invalid URL",this.getClass().getName(),"setTextureURL");
        }
        else
        {
            m_pfj.setTextureURL( m_identObj,url );
            if(m_isSeries)
                m_pfj.setTextureURL( m_identObj2,url );
            // Makes getTextureURL and getXML treat the stored texture as a URL.
            m_url = true;
        }
    }
    /** Sets the texture image
    * @param fileLoc the image location
    * @param image the image
    */
    public void setTextureImage(String fileLoc, Image image)
    {
        // No override flag is set and m_url is cleared, so getXML writes no texture property for
        // an image texture.
        m_pfj.setTextureURL( m_identObj,fileLoc, image );
        if(m_isSeries)
            m_pfj.setTextureURL( m_identObj2,fileLoc, image );
        m_url = false;
    }

    /************* XML Serialization **************************/

    /** Sets the gradient style
    * @param objectNode the object
    * @param pinIndex the pin index
    */
    protected void setGradientPinStyleXML(ObjectNode objectNode, int pinIndex)
    {
        String propertyString;
        PropertyNode p = null;

        // Each property is optional and applied only if present; the values go through the pin
        // setters, which validate them and mark the pin non-default.
        p = objectNode.getProperty(a_position);
        if ( p != null )
        {
            setGradientPinPosition (p.getValueAsDouble(), pinIndex);
        }

        p = objectNode.getProperty(a_gradientPinLeftColor);
        if ( p != null )
        {
            Color tempColor;
            propertyString = p.getValueAsString();
            // Parses the hex text to an int; java.awt.Color's int constructor uses the low 24 bits
            // as RGB with full opacity.
            tempColor = new Color(BaseGraphComponent.hexStringToInt(propertyString));
            setGradientPinLeftColor(tempColor, pinIndex);
        }

        p = objectNode.getProperty(a_gradientPinRightColor);
        if ( p != null )
        {
            Color tempColor;
            propertyString = p.getValueAsString();
            tempColor = new Color(BaseGraphComponent.hexStringToInt(propertyString));
            setGradientPinRightColor(tempColor, pinIndex);
        }
    }
    /** Gets the gradient style
    * @param bAll True to get user and style attributes; false to get just ones with user overrides.
    * @param pinIndex the index identifying the pin
    * @return the object node
    */
    protected ObjectNode getGradientStyleXML(boolean bAll, int pinIndex)
    {
        // we should have at least one attribute to create a GradientPinStyle element
        // so we set this to true for the first attribute written out
        boolean bAnyAttribs = false;
        // The element always gets the pin index, but it is discarded at the end unless a real
        // attribute was added.
        ObjectNode gpsRetVal =  new ObjectNode (GRADIENTPINSTYLE_NAME) ;

        gpsRetVal.addProperty( a_pinIndex, pinIndex );

        // Without bAll, the position is written only when the stop has no user position flag, the
        // pin is marked non-default and the value differs from 0.5. Positions set with
        // setGradientPinPosition are written here, while those from setGradientStopPosition are
        // left to getGradientStopStyleXML. In that case the default-position list must already
        // cover pinIndex.
        if(bAll || ( (!isStopUserOverrideFlag(SFX.ATTR_GRADIENTSTOPPOSITION, pinIndex)) && (!((Boolean)m_isDefaultPosition.elementAt(pinIndex)).booleanValue()) && (position != getGradientPinPosition(pinIndex))))
        {
            gpsRetVal.addProperty( a_position, getGradientPinPosition(pinIndex) );
            bAnyAttribs = true;
        }

        // Same rule for colors, compared as hex strings against the white default; one default
        // mark covers both sides of the pin.
        if(bAll || ( (!isStopUserOverrideFlag(SFX.ATTR_GRADIENTSTOPCOLOR, pinIndex)) && (!((Boolean)m_isDefaultColor.elementAt(pinIndex)).booleanValue()) && (!gradientPinLeftColor.equals(BaseGraphComponent.toHexString((getGradientPinLeftColor(pinIndex)).getRGB()))) ) )
        {
            gpsRetVal.addProperty( a_gradientPinLeftColor, BaseGraphComponent.toHexString((getGradientPinLeftColor(pinIndex)).getRGB()) );
            bAnyAttribs = true;
        }

        if(bAll || ( (!isStopUserOverrideFlag(SFX.ATTR_GRADIENTSTOPCOLOR, pinIndex)) && (!((Boolean)m_isDefaultColor.elementAt(pinIndex)).booleanValue()) && (!gradientPinRightColor.equals(BaseGraphComponent.toHexString((getGradientPinRightColor(pinIndex)).getRGB()))) ) )
        {
            gpsRetVal.addProperty( a_gradientPinRightColor, BaseGraphComponent.toHexString((getGradientPinRightColor(pinIndex)).getRGB()) );
            bAnyAttribs = true;
        }

        // Null tells getXML to skip this pin.
        if(!bAnyAttribs ) gpsRetVal = null;

        return gpsRetVal;
    }

    /**
     * Used by getXML as the element name.
     */
    protected String getComponentName()
    {
        return( "SFX" );
    }

    /**
     * Number of element-level override flags, one for each ATTR_ index from 0 to 5.
     */
    protected int getStylePropertyCount()
    {
        return( ATTR_STYLE_MAXID );
    }

    protected ObjectNode getGradientStopStyleXML(boolean bAll, int stopIndex)
    {
        // we should have at least one attribute to create a GradientStopStyle element
        // so we set this to true for the first attribute written out
        boolean bAnyAttribs = false;
        ObjectNode gssRetVal = new ObjectNode( GRADIENTSTOPSTYLE_NAME) ;

        // Stops carry a stopIndex property, which setXML uses to tell them apart from pin elements
        // that carry pinIndex.
        gssRetVal.addProperty( "stopIndex", stopIndex );

        // Only per-stop user flags count here; values from default layout never set them.
        if(bAll || isStopUserOverrideFlag(SFX.ATTR_GRADIENTSTOPPOSITION, stopIndex))
        {
            // Written as a percentage, matching what setGradientStopPosition expects when it is
            // read back.
            gssRetVal.addProperty( a_gradientStopPosition, getGradientStopPosition(stopIndex) );
            bAnyAttribs = true;
        }
        if(bAll || isStopUserOverrideFlag(SFX.ATTR_GRADIENTSTOPCOLOR, stopIndex))
        {
            gssRetVal.addProperty( a_gradientStopColor, BaseGraphComponent.toHexString((getGradientStopColor(stopIndex)).getRGB()) );
            bAnyAttribs = true;
        }
        if(!bAnyAttribs ) gssRetVal = null;

        return gssRetVal;
    }

    /**
     * Gets the data from this object (used for serialization)
     * @param bAll true if we have all the data for all series or data points, false otherwise
     */
    protected ContainerNode getXML(boolean bAll, boolean bGetStopPropsNow)
    {
        // Returns null when nothing was added, so callers can leave the element out. bAll forces
        // every attribute; bGetStopPropsNow enables the pin-related parts and the second direction
        // pass.
        ContainerNode cn = new ContainerNode( getComponentName() );

        // we should have at least one attribute to create the SFX element
        // so we set this to true if any attribute set
        boolean bAnyAttribs = false;

        if(bAll || isUserOverrideFlag(SFX.ATTR_FILLTYPE))
        {
            int ft = getFillType();
            // bAnyAttribs is set in this branch even when none of the three names matched.
            if( ft == 1 )
                cn.addProperty( a_fillType, "FT_COLOR" );
            else if( ft == 2)
                cn.addProperty( a_fillType, "FT_GRADIENT" );
            else if( ft == 3)
                cn.addProperty( a_fillType, "FT_TEXTURE" );
            bAnyAttribs = true;
        }

        // The texture is written whenever it came from a URL, whatever bAll or the flags say.
        if(m_url)
        {
            cn.addProperty( a_textureURL, getTexture() );
            bAnyAttribs = true;
        }

        if(bAll || isUserOverrideFlag(SFX.ATTR_GRADIENTDIRECTION))
        {
            int gd = getGradientDirection();
            // Only directions 1, 3, 5, 7 and 9 are named here, with 5 and 7 under their diagonal
            // names; the other directions are handled by the block below.
            if( gd == 1 )
                cn.addProperty( a_gradientDirection, "GD_RIGHT" );
            else if( gd == 3 )
                cn.addProperty( a_gradientDirection, "GD_DOWN" );
            else if( gd == 5 )
                cn.addProperty( a_gradientDirection, "GD_DIAGONAL_45" );
            else if( gd == 9 )
                cn.addProperty( a_gradientDirection, "GD_RADIAL" );
            else if( gd == 7 )
                cn.addProperty( a_gradientDirection, "GD_DIAGONAL_135" );
            bAnyAttribs = true;
        }

        // Directions that set m_depDirection in setGradientDirection are written here, and only
        // when stop properties are requested. bWrote keeps bAnyAttribs unchanged if the stored
        // direction is none of them.
        if((bGetStopPropsNow) && (m_depDirection))
        {
            boolean bWrote = true;

            int gd = getGradientDirection();
            if ( gd == 2 )
                cn.addProperty( a_gradientDirection, "GD_LEFT" );
            else if ( gd == 4 )
                cn.addProperty( a_gradientDirection, "GD_UP" );
            else if ( gd == 6)
                cn.addProperty( a_gradientDirection, "GD_UP_LEFT" );
            else if ( gd == 8)
                cn.addProperty( a_gradientDirection, "GD_UP_RIGHT" );
            else if ( gd == 11)
                cn.addProperty( a_gradientDirection, "GD_RADIAL_TOP_RIGHT" );
            else if ( gd == 10)
                cn.addProperty( a_gradientDirection, "GD_RADIAL_TOP_LEFT" );
            else if ( gd == 13)
                cn.addProperty( a_gradientDirection, "GD_RADIAL_BOTTOM_RIGHT" );
            else if ( gd == 12)
                cn.addProperty( a_gradientDirection, "GD_RADIAL_BOTTOM_LEFT" );
            else
                bWrote = false;

            if(bWrote)
                bAnyAttribs = true;
        }

        if(bGetStopPropsNow)
        {
            // Without bAll, the pin count is written only when no stop count was user-set and the
            // count differs from the default 2.
            if(bAll || ( (!isUserOverrideFlag(SFX.ATTR_GRADIENTNUMSTOPS)) && (gradientNumPins != getGradientNumPins()) ) )
            {
                cn.addProperty( a_gradientNumPins, getGradientNumPins() );
                bAnyAttribs = true;
            }
        }

        if(bAll || isUserOverrideFlag(SFX.ATTR_TEXTUREDISPLAYMODE))
        {
            int tdm = getTextureDisplayMode();
            if( tdm == 1 )
                cn.addProperty( a_textureDisplayMode, "TDM_STRETCHED" );
            else if( tdm == 0 )
                cn.addProperty( a_textureDisplayMode, "TDM_TILED" );
            bAnyAttribs = true;
        }

        // When the stop count is written, setXML later passes it back through setGradientNumStops,
        // which re-lays out the default stops.
        if(bAll || isUserOverrideFlag(SFX.ATTR_GRADIENTNUMSTOPS))
        {
            cn.addProperty( a_gradientNumStops, getGradientNumStops() );
            bAnyAttribs = true;
        }

        if(bAll || isUserOverrideFlag(SFX.ATTR_GRADIENTREVERSED))
        {
            cn.addProperty( a_gradientReversed, isGradientReversed() );
            bAnyAttribs = true;
        }

        if(bGetStopPropsNow)
        {
            // At most one GradientPinStyle per pin, from index 0 up to the current pin count.
            for( int ng = 0, nmax = getGradientNumPins(); ng < nmax; ng++)
            {
                ObjectNode gsr = getGradientStyleXML(bAll, ng);
                if( gsr != null )
                {
                    cn.addContainedObject( gsr );
                    bAnyAttribs = true;
                }
            }
        }

        // Stop styles are gathered whatever bGetStopPropsNow is, since they depend only on
        // per-stop user flags.
        for( int ng2 = 0, nmax2 = getGradientNumStops(); ng2 < nmax2; ng2++)
        {
            ObjectNode gs = getGradientStopStyleXML(bAll, ng2);
            if( gs != null )
            {
                cn.addContainedObject( gs );
                bAnyAttribs = true;
            }
        }

        if(!bAnyAttribs ) cn = null;

        return cn;
    }

    /**
     * Sets the data from a ContainerNode into this object (used for serialization)
     * @param cn the ContainerNode
     * @param bStopProps true if we can set stop properties now
     */
    protected void setXML(ContainerNode cn, boolean bStopProps)
    {
        // Reads properties in a fixed order through the public setters, so each value is validated
        // and flagged as a user override just as a direct call would be; unknown names are
        // ignored.
        String propertyString;
        PropertyNode p = null;

        p = cn.getProperty( a_fillType );
        if( p != null )
        {
            propertyString = p.getValueAsString();
            if    ( propertyString.equals("FT_COLOR") )
                setFillType( 1 );
            else if( propertyString.equals("FT_GRADIENT") )
                setFillType( 2 );
            else if( propertyString.equals("FT_TEXTURE") )
                setFillType( 3 );
        }

        p = cn.getProperty( a_textureURL );
        if( p != null )
        {
            propertyString = p.getValueAsString();
            setTextureURL(propertyString);
        }

        // Accepts both the names getXML writes and the longer names; GD_DIAGONAL_45 and
        // GD_DIAGONAL_135 are aliases for 5 and 7. The direction is applied before reversal, and
        // setGradientReversed later keeps this logical direction.
        p = cn.getProperty( a_gradientDirection );
        if( p != null )
        {
            propertyString = p.getValueAsString();
            if    ( propertyString.equals("GD_RIGHT") )
                setGradientDirection( 1 );
            else if( propertyString.equals("GD_LEFT") )
                setGradientDirection( 2 );
            else if( propertyString.equals("GD_DOWN") )
                setGradientDirection( 3 );
            else if( propertyString.equals("GD_UP") )
                setGradientDirection( 4 );
            else if( propertyString.equals("GD_DOWN_LEFT") )
                setGradientDirection( 5 );
            else if( propertyString.equals("GD_DOWN_RIGHT") )
                setGradientDirection( 7 );
            else if( propertyString.equals("GD_UP_RIGHT") )
                setGradientDirection( 8 );
            else if( propertyString.equals("GD_RADIAL" ) )
                setGradientDirection( 9 );
            else if( propertyString.equals("GD_UP_LEFT") )
                setGradientDirection( 6 );
            else if( propertyString.equals("GD_DIAGONAL_45") )
                setGradientDirection( 5 );
            else if( propertyString.equals("GD_DIAGONAL_135") )
                setGradientDirection( 7 );
            else if( propertyString.equals("GD_RADIAL_TOP_LEFT") )
                setGradientDirection( 10 );
            else if( propertyString.equals("GD_RADIAL_BOTTOM_LEFT") )
                setGradientDirection( 12 );
            else if( propertyString.equals("GD_RADIAL_BOTTOM_RIGHT") )
                setGradientDirection( 13 );
            else if( propertyString.equals("GD_RADIAL_TOP_RIGHT") )
                setGradientDirection( 11 );
        }

        // The pin count and the pin styles are read only when bStopProps allows stop properties
        // now.
        if(bStopProps)
        {
            p = cn.getProperty( a_gradientNumPins );
            if( p != null )
            {
                setGradientNumPins( p.getValueAsInteger() );
            }
        }

        p = cn.getProperty( a_textureDisplayMode );
        if( p != null )
        {
            propertyString = p.getValueAsString();
            if    ( propertyString.equals("TDM_STRETCHED") )
                setTextureDisplayMode( 1 );
            else if( propertyString.equals("TDM_TILED") )
                setTextureDisplayMode( 0 );
        }

        // Handle GradientPinStyle
        if(bStopProps)
        {
            ObjectNode objectNode = null;

            Enumeration contained = cn.getContainedObject();
            while(contained.hasMoreElements())
            {
                // Every contained object is cast to ObjectNode. Pin elements are recognised by
                // having pinIndex, and the rest are skipped in this pass.
                objectNode = (ObjectNode)contained.nextElement();
                p = objectNode.getProperty(a_pinIndex);
                if( p != null )
                {
                    int pinIndex = p.getValueAsInteger();

                    p = objectNode.getProperty(a_position);
                    if( p != null )
                    {
                        setGradientPinPosition( p.getValueAsDouble(), pinIndex );
                    }

                    p = objectNode.getProperty(a_gradientPinLeftColor);
                    if( p != null )
                    {
                        Color tempColor;
                        propertyString = p.getValueAsString();
                        tempColor = new Color(BaseGraphComponent.hexStringToInt( propertyString ));
                        setGradientPinLeftColor(tempColor, pinIndex);
                    }

                    p = objectNode.getProperty(a_gradientPinRightColor);
                    if( p != null )
                    {
                        Color tempColor;
                        propertyString = p.getValueAsString();
                        tempColor = new Color(BaseGraphComponent.hexStringToInt( propertyString ));
                        setGradientPinRightColor(tempColor, pinIndex);
                    }
                }
            }
        }

        // Applied after the pin styles, so setGradientNumStops respaces and recolors only the pins
        // that those styles left marked default.
        p = cn.getProperty( a_gradientNumStops );
        if( p != null )
        {
            setGradientNumStops( p.getValueAsInteger() );
        }

        p = cn.getProperty( a_gradientReversed );
        if( p != null )
        {
            setGradientReversed( p.getValueAsBoolean() );
        }

        // Handle GradientStopStyle
        ObjectNode objectNode = null;

        // Scanned a second time whatever bStopProps is; elements with stopIndex are stop styles,
        // and their setters set the per-stop user flags that getGradientStopStyleXML writes back
        // out.
        Enumeration contained = cn.getContainedObject();
        while(contained.hasMoreElements())
        {
            objectNode = (ObjectNode)contained.nextElement();
            p = objectNode.getProperty("stopIndex");
            if( p != null )
            {
                int stopIndex = p.getValueAsInteger();

                p = objectNode.getProperty(a_gradientStopPosition);
                if( p != null )
                {
                    setGradientStopPosition( p.getValueAsDouble(), stopIndex );
                }

                p = objectNode.getProperty(a_gradientStopColor);
                if( p != null )
                {
                    Color tempColor;
                    propertyString = p.getValueAsString();
                    tempColor = new Color(BaseGraphComponent.hexStringToInt( propertyString ));
                    setGradientStopColor(tempColor, stopIndex);
                }
            }
        }
    }

    /**
     * Creates and initializes the override flags.
     */
    protected void createStopPropertyOverrideFlags()
    {
        // 100 stops
        for(int i = 0; i < 100; i++)
        {
            // Each stop gets its own user and style BitSets, sized for the two per-stop
            // attributes, color and position.
            _stopUserOverrideFlags[i] = m_graph.createPropertyOverrideFlags(ATTR_GRADIENTSTOP_MAXID);
            _stopStyleOverrideFlags[i] = m_graph.createPropertyOverrideFlags(ATTR_GRADIENTSTOP_MAXID);
        }
    }

    /**
     * Sets the property override user flag and the style property override flag to true.
     * @param ndx property index
     */
    protected void setStopPropertyOverrideFlags(int ndx, int stopIndex)
    {
        // stopIndex must be 0 to 99; the stop setters check this before calling.
        m_graph.setPropertyOverrideFlags(ndx, _stopUserOverrideFlags[stopIndex], _stopStyleOverrideFlags[stopIndex]);
    }

    /**
     * Returns true if the property override flag is set.
     */
   protected boolean isStopUserOverrideFlag(int ndx, int stopIndex)
   {
      // Decides for the XML writers whether a stop attribute was set by a user.
      return m_graph.isPropertyOverrideFlag(ndx, _stopUserOverrideFlags[stopIndex]);
   }

   /**
    *  BitSets for handling override flag for gradient stops.
    *  */
   protected BitSet[] _stopUserOverrideFlags = new BitSet[100];
   /**
    * The 100-slot length is the upper bound for the index and count checks in the pin and stop
    * setters.
    */
   protected BitSet[] _stopStyleOverrideFlags = new BitSet[100];


    /**
     * Default values, which getGradientStyleXML and getXML compare against.
     */
    protected static final int fillType = 1;
    protected static final int gradientDirection = 1;
    protected static final int gradientNumPins = 2;
    protected static final int textureDisplayMode = 0;
    /**
     * Default pin position compared in getGradientStyleXML, as a 0-to-1 fraction.
     */
    protected static final double position = 0.5;
    protected static final String gradientPinLeftColor = "#ffffff";
    protected static final String gradientPinRightColor = "#ffffff";

    /**
     * Attribute names for the XML properties that getXML writes and setXML reads.
     */
    protected static final String a_fillType = "fillType";
    protected static final String a_gradientDirection = "gradientDirection";
    protected static final String a_gradientNumPins = "gradientNumPins";
    protected static final String a_textureDisplayMode = "textureDisplayMode";
    protected static final String a_pinIndex = "pinIndex";
    protected static final String a_position = "position";
    protected static final String a_gradientPinLeftColor = "gradientPinLeftColor";
    protected static final String a_gradientPinRightColor = "gradientPinRightColor";
    protected static final String a_textureURL = "textureURL";

    protected static final String GRADIENTPINSTYLE_NAME = "GradientPinStyle";

    protected static final String a_gradientStopColor = "gradientStopColor";
    protected static final String a_gradientStopPosition = "gradientStopPosition";
    protected static final String a_gradientNumStops = "gradientNumStops";
    protected static final String a_gradientReversed = "gradientReversed";
    protected static final String GRADIENTSTOPSTYLE_NAME = "GradientStopStyle";

    /**
     * Bit indexes into the inherited element-level override flags.
     */
    protected static final int ATTR_FILLTYPE = 0;
    protected static final int ATTR_GRADIENTDIRECTION = 1;
    protected static final int ATTR_TEXTUREDISPLAYMODE = 2;
    protected static final int ATTR_TEXTUREURL = 3;
    protected static final int ATTR_GRADIENTNUMSTOPS = 4;
    protected static final int ATTR_GRADIENTREVERSED = 5;
    protected static final int ATTR_STYLE_MAXID = ATTR_GRADIENTREVERSED + 1;

    /**
     * Bit indexes into each stop's pair of BitSets.
     */
    protected static final int ATTR_GRADIENTSTOPCOLOR = 0;
    protected static final int ATTR_GRADIENTSTOPPOSITION = 1;
    protected static final int ATTR_GRADIENTSTOP_MAXID = ATTR_GRADIENTSTOPPOSITION + 1;


    protected Graph m_graph;
    protected PFJ m_pfj;
    protected IdentObj m_identObj;
    protected IdentObj m_identObj2;
    /**
     * True when a second identifier was given; setters then write to both identifiers.
     */
    protected boolean m_isSeries;
    /**
     * True after setTextureURL and false after setTextureImage.
     */
    private boolean m_url = false;
    /**
     * Whether the renderer's stored direction is flipped; read by both the direction getter and
     * setter.
     */
    private boolean m_reversed = false;
    private int m_series;
    /**
     * One Boolean per pin, true while its color is still a default; index-aligned with
     * m_isDefaultPosition.
     */
    private Vector m_isDefaultColor;
    private Vector m_isDefaultPosition;
    /**
     * Raised only for the span of internal calls; see setGradientNumStops and setFillType.
     */
    private boolean m_isCalledFromNumStops = false;
    private boolean m_isCalledFromFillType = false;

    /**
     * Set when the last direction given to setGradientDirection was 2, 4, 6, 8 or 10 to 13.
     */
    private boolean m_depDirection = false;
}
