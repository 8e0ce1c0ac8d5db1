package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


/**
 * Specifies marker position grid lines on the <em>y1</em> axis wall (the 
 * floor of an unfolded 3D cube).
 * <p>
 * 
 *<p> <B>DESCRIPTION OF 3D RISER GRID:</B></br>
 *<code>Y3DMarkerGrid</code> defines an object that specifies formatting properties
 *around the <em>y</em> axis orientation lines of a
 *3D riser <em>y1</em> axis wall
 *in an unfolded 3D cube.
 *<p>
 *The riser plane of the cube represents three spatial dimensions.
 *<code>Y3DMarkerGrid</code>
 *is a series of divisions
 *that function as
 *phantom axis reference lines on the riser plane in the upright position 
 *(the <em>y1</em> wall of the unfolded 3D cube). The intersections
 *(marker positions) form a matrix where data would normally exist.
 *<p>
 *<code>Y3DMarkerGrid</code> supports the line attributes 
 *color and width for the riser grid.
 */


public class Y3DMarkerGrid extends BaseGraphComponent implements Line
{
    /**	 
     * The default color of the riser grid, as a hex string.
     */
    protected String lineColor;

    /**
     * The default width of the riser grid.
     */
    protected int lineWidth;


    /**
     * The default constructor of the <code>Y3DMarkerGrid</code> class.
     * <p>
     * This signature constructs the <code>Y3DMarkerGrid</code> instance with 
     * values contained in 
     * <code>GraphDefaultValues</code>.
     *
     * @param g the graph object 
     * to be associated with this <code>Y3DMarkerGrid</code>.
     */
    public Y3DMarkerGrid(Graph g)
    {

        super(g);
        // The default color is kept as a hex string. It is turned into a Color only in resetStyle.
        lineColor = GraphDefaultValues.getY3DMarkerGridLineColor();
        lineWidth = GraphDefaultValues.getY3DMarkerGridLineWidth();
        // The getters, setters and selection all act on the cube's y riser grid object.
        m_identObj = m_pfj.getCubeRiserGridY();
    }


    /**
     * Makes this riser grid the current selection and returns whether
     * it is selected.
     */
    public boolean selectObject(int x, int y)
    {
        m_pfj.setSelection(m_identObj);

        // Returns true only if the perspective accepted this object as the selection.
        if (m_identObj.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;

    }

    //////////////////////////////////////////////////////////////////
    // Line interface methods
    //////////////////////////////////////////////////////////////////

    /**
     * Returns the color of the 3D riser grid lines. 
     * The color
     * returned is a Color representing the current color.
     *
     * @see Color
     * @see #setLineColor
     */
    public Color getLineColor()
    {
        // This reads the perspective's border color, not the lineColor default.
        return m_pfj.getBorderColor(m_identObj);
    }

    /**
     * Sets the color of the riser grid. The 
     * color defined by <code>color</code> (if it is not <b>null</b>) 
     * becomes the
     * new color of the grid.
     *
     * @param color The color to be applied to the riser grid.
     * @see #getLineColor
     * @see Color
     */
    public void setLineColor(Color color)
    {
        // A null color is logged and ignored, so neither the color nor the override flag changes.
        if (color != null)
        {
            m_pfj.setBorderColor(m_identObj, color);
            setPropertyOverrideFlags(ATTR_LINECOLOR);
        }
        else  //emit bad color input error
        {
            m_graph.getErrorHandler().log("invalid Color value", 
                              getClass().toString(), "setLineColor( Color newColor )");
        }
    }


    /**
     * Returns the width of the 3D riser grid lines.
     *
     * @return The width of all the riser lines.
     * @see #setLineWidth
     */
    public int getLineWidth()
    {
        return m_pfj.getLineWidth(m_identObj);
    }

    /**
     * Sets the width of all the riser
     * grid lines.  It is invalid to set the value below zero.
     *
     * @param n The  width of the grid lines.
     * @see #getLineWidth
     */
    public void setLineWidth(int n)
    {
        // Zero is accepted. A negative width is logged and ignored, and no flag is set.
        if (n >= 0)
        {
            m_pfj.setLineWidth(m_identObj, n);
            setPropertyOverrideFlags(ATTR_LINEWIDTH);
        }
        else
        {
            m_graph.getErrorHandler().log("invalid line width", getClass().getName(),
                              "setLineWidth (int width)");
        }
    }

    protected String getComponentName()
    {
        return "Y3DMarkerGrid";
    }

    protected int getStylePropertyCount()
    {
        // Two style properties exist, color and width, at indexes 0 and 1.
        return ATTR_STYLE_MAXID;
    }

    protected boolean getStyleXML(boolean all, ObjectNode target)
    {
        boolean touched = false;
        // Unless all are requested, only properties the user has overridden are written.
        if (all || isUserOverrideFlag(ATTR_LINECOLOR)) {
            // getRGB includes the alpha bits, so the hex string read back by setStyleXML covers
            // all 32 bits.
            target.addProperty("lineColor", toHexString(getLineColor().getRGB()));
            touched = true;
        }
        if (all || isUserOverrideFlag(ATTR_LINEWIDTH)) {
            target.addProperty("lineWidth", getLineWidth());
            touched = true;
        }
        return touched;
    }

    protected void setStyleXML(ObjectNode node)
    {
        // Values go through the public setters, so validation, error logging and override flags
        // apply. A missing property is left unchanged.
        PropertyNode prop = node.getProperty("lineColor");
        if (prop != null)
            setLineColor(new Color(hexStringToInt(prop.getValueAsString())));
        prop = node.getProperty("lineWidth");
        if (prop != null)
            setLineWidth(prop.getValueAsInteger());
    }

    protected void resetStyle()
    {
        // The factory defaults are restored through the setters, which set their override flags.
        // super.resetStyle runs after them.
        setLineColor(new Color(hexStringToInt(lineColor)));
        setLineWidth(lineWidth);

        super.resetStyle();
    }

    ///////////////////////////////////////////////////////////////////////
    // Data members relating to style ids.
    ///////////////////////////////////////////////////////////////////////
    protected static final int ATTR_LINECOLOR 	= 0;
    /**
     * Indexes must stay below ATTR_STYLE_MAXID. A new attribute takes index 2, and the maximum
     * moves up by one.
     */
    protected static final int ATTR_LINEWIDTH 	= 1;
    /**
     * This is one past the last index, and getStylePropertyCount returns it.
     */
    protected static final int ATTR_STYLE_MAXID = 2;
}//end class Y3DMarkerGrid
