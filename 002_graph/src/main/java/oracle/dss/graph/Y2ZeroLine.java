package oracle.dss.graph;


/**
 * Specifies the zero line for the secondary (right side) axis. 
 * <p>
 * The zero line marks the zero position of the secondary axis
 * (along the right of the rendered graph). 
 */

public class Y2ZeroLine extends BaseBorderLine implements Line, Visible
{

    /** 
     * Initializes the <code>Y2ZeroLine</code> instance with values contained in
     * <code>GraphDefaultValues</code>.
     * 
     * @param g The graph object.
     * @see	Graph
     * @see	GraphDefaultValues
     */
    public Y2ZeroLine(Graph g)
    {
        super(g);
        visible = GraphDefaultValues.isY2ZeroLineVisible();
        // The default color is a hex string, converted to an int before it is stored in lineColor.
        lineColor = hexStringToInt(GraphDefaultValues.getY2ZeroLineLineColor());
        lineWidth = GraphDefaultValues.getY2ZeroLineLineWidth();
        // isVisible and setVisible pass m_identObj to the perspective, so it must be set here
        // before either is called.
        m_identObj = m_pfj.getY2ZeroLine();
    }


    /**
     * Makes this zero line the current selection and returns whether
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

    ///////////////////////////////////////////////////////////////////////
    // Visible Interface
    ///////////////////////////////////////////////////////////////////////

    /**
     * Returns whether the zero line for the secondary Y axis is visible.
     * 
     * @return 	<b>true</b> if the zero line location is visible. When
     * <code>setVisible (false)</code> is used, this method 
     * returns <b>false</b>. </br>
     */
    public boolean isVisible()
    {
        // This reads the display flag through the generic accessor keyed by m_identObj, not the
        // visible default.
        return m_pfj.getDisplay(m_identObj);
    }


    /**
     * This method sets whether the zero line for the secondary Y axis is visible or not.
     *
     * @param n a boolean value to set whether the zero-line for the secondary Y's axis is visible.
     */
    public void setVisible(boolean n)
    {
        m_pfj.setDisplay(m_identObj, n);
        setPropertyOverrideFlags(ATTR_VISIBLE);
    }


    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y2ZeroLine";
    }

}//end class Y2ZeroLine
