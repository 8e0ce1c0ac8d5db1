package oracle.dss.graph;


/**
 * Specifies tick mark attributes for the y2 axis that 
 * point to the rendered data.
 * <p>
 * Tick marks are positioned inside and outside the <em>y2</em> axis 
 * at evenly-spaced intervals along the axis.
 * <p><em>DESCRIPTION OF Y2 MAJOR TICK MARKS:</em><br>	
 * The Graph Bean automatically calculates a general set of tick marks
 * for the axis based on the range of available records. You can set how
 * many tick marks are visible when this data changes with the 
 * <code>majorTickStep</code> property of the 
 * <code>Y2Axis</code> class.
 * You can instruct the Graph Bean to re-calculate the number of
 * tick marks automatically using the <code>majorTickStepAutomatic</code> property 
 * of the <code>Y2Axis</code> class.
 * <p>
 * For information about the <code>majorTickStep</code> and 
 * <code>majorTickStepAutomatic</code>, see the <code>Y2Axis</code> class description.
 */

public class Y2MajorTick extends BaseMajorTick
{
    /** 
     * The <code>Y2MajorTick</code> constructor sets the Y2 tick mark 
     * default values from <code>GraphDefaultValues</code>.
     * 
     * @param g Graph object connected to this <code>Y2MajorTick </code>.
     * @see	Graph
     * @see	GraphDefaultValues
     */
    public Y2MajorTick(Graph g)
    {
        super(g);
        // This is the same perspective object Y2Axis uses for its major grid, so Y2Axis.setVisible
        // also changes these ticks.
        m_identObj = m_pfj.getY2MajorGrid();
        initDefaultValues();
    }
    

    /** 
     * This is used only by the constructor to initialize the default values.
     */
    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isY2MajorTickVisible();
        lineColor = GraphDefaultValues.getY2MajorTickLineColor();
        lineWidth = GraphDefaultValues.getY2MajorTickLineWidth();
        tickStyle = GraphDefaultValues.getY2MajorTickStyle();
    }


    /**
     * Makes the y2 axis major tick marks the current selection and
     * returns whether they are selected.
     * 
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


    public int getTickStyle()
    {
        // This reads the perspective's style, not the tickStyle default.
        return m_pfj.getY2MajorGridStyle();
    }

    /**
     * Sets the style of the tick mark. 
     *
     * @param n the type (style) of tick mark, from 0 to 4.
     */
    public void setTickStyle(int n)
    {
        // Only styles 0 to 4 inclusive are accepted. For example, -1 or 5 is logged, and neither
        // the style nor the override flag changes.
        if (n >= 0 && n <= 4)
        {
            m_pfj.setY2MajorGridStyle(n);
            // The override flag is set only after a valid style has been stored.
            setPropertyOverrideFlags(ATTR_TICKSTYLE);
        }
        else
        {
            m_graph.getErrorHandler().log("invalid style",
                              "oracle.dss.graph.Y2MajorTick", "setTickStyle(int style)");
        }
    }


    ///////////////////////////////////////////////////////////////////
    // Visible Interface
    //////////////////////////////////////////////////////////////////

    /**
     * Returns whether the y2 axis tick marks are visible.
     * 
     * @return If <b>true</b>, the y2 axis tick marks are visible. If <b>false</b>, they are not.
     **/
    public boolean isVisible()
    {
        // Y2Axis.setVisible writes this same display flag.
        return m_pfj.getY2MajorGridDisplay();
    }

    /**
     * Sets whether the y2 axis tick marks are visible.
     *
     * @param n Boolean value that denotes the visibility of y2 tick marks. 
     * <code>False</code> means <code>y2</code> axis tick marks are invisible.
     */
    public void setVisible(boolean n)
    {
        m_pfj.setY2MajorGridDisplay(n);
        setPropertyOverrideFlags(ATTR_VISIBLE);
    }


    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y2MajorTick";
    }
}
