package oracle.dss.graph;


/**
 * Specifies the zero line for the left-side axis on 
 * the graph.
 * <p>
 * The zero line marks the zero position of the primary axis, that is, the axis
 * along the left side of the graph.
 */


public class Y1ZeroLine extends BaseBorderLine implements Line, Visible
{
    /**
     * Initializes the <code>Y1ZeroLine</code> instance with values contained in 
     * <code>GraphDefaultValues</code>.
     * 
     * @param g      The graph object.
     * @see	Graph
     * @see	GraphDefaultValues
     */
    public Y1ZeroLine(Graph g)
    {
        super(g);

        visible = GraphDefaultValues.isY1ZeroLineVisible();
        // The default color is a hex string, converted to an int before it is stored in lineColor.
        lineColor = hexStringToInt(GraphDefaultValues.getY1ZeroLineLineColor());
        lineWidth = GraphDefaultValues.getY1ZeroLineLineWidth();
        // m_identObj must be set before selectObject or any other use of the perspective object
        // for this line.
        m_identObj = m_pfj.getY1ZeroLine();
    }

    /**
     * Overridden from BaseGraphComponent.
     * Makes this zero line the current selection and returns whether it is selected.
     */
    public boolean selectObject(int x, int y)
    {
        m_pfj.setSelection(m_identObj);
        // Returns true only if the perspective accepted this object as the selection after
        // setSelection. It is false when the selection did not take.
        if (m_identObj.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;

    }

    ///////////////////////////////////////////////////////////////////////
    // Visible Interface
    ///////////////////////////////////////////////////////////////////////

    /**
     * Returns whether the zero line for the Y1 axis is visible.
     * 
     * @return 	<b>true</b> if the zero line location is visible. When
     * <code>setVisible (false)</code> is used, this method 
     * returns <b>false</b>. </br>
     */
    public boolean isVisible()
    {
        // This reads the perspective's display flag, not the visible default set in the
        // constructor.
        return m_pfj.getY1ZeroLineDisplay();
    }


    /**
     * This method sets whether the zero line for the Y1 axis is visible.
     *
     * @param n a boolean value to set whether the zero-line for the Y1 axis is visible.
     */
    public void setVisible(boolean n)
    {
        m_pfj.setY1ZeroLineDisplay(n);
        setPropertyOverrideFlags(ATTR_VISIBLE);
    }


    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y1ZeroLine";
    }
}//end class Y1ZeroLine
