package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


/**
 * Specifies axis attributes for the secondary (right-side) axis, such as 
 * the minimum and maximum values, the tick label step, and the logarithmic scale. 
 * <br>
 * The axis, y2, is the line in <a href="doc-files/vicons.gif">cart coordinates</a>, 
 * represented as a line on the right side of a rendered graph.
 * <p>
 *
 * @see Graph
 * @see BaseDataAxis
 */

public class Y2Axis extends BaseDataAxis implements UIDataAxis
{

    /**
     * Default pareto major tick step.
     *
     */
    protected double paretoMajorTickStep ;


    /**
     * XML property name of the pareto major tick step.
     * 
     */
    protected static final String a_paretoMajorTickStep = "paretoMajorTickStep";

    /**
     * This holds the factory default for the non-pareto step. getMajorTickStep reads the
     * perspective instead.
     */
    protected double majorTickStep;



    /**
     * The default constructor for a Y2Axis object.
     * To initialize the properties of a newly instantiated Y2Axis object,
     * the class uses the factory defaults in <code>GraphDefaultValues</code>.
     *
     * @param g an instance of a graph object 
     * @see BaseGraphComponent
     */
    public Y2Axis(Graph g)
    {
        super(g);

        // These four identifiers tie the axis, its line, its major grid and its labels to their
        // perspective objects.
        m_identObj = m_pfj.getY2Axis();
        m_identObj2 = m_pfj.getY2AxisLine();
        m_majorGridIdentObj = m_pfj.getY2MajorGrid();
        m_labelIdentObj = m_pfj.getY2Label();
        m_id = 51;

        // The defaults are loaded after the identifiers are set and are stored only in fields.
        initDefaultValues();
    }
    
    /** 
     * This is used only by the constructor to initialize the default values.
     */
    private void initDefaultValues()
    {
        //BaseAxis
        lineWidth = GraphDefaultValues.getY2AxisLineWidth();
        lineColor = GraphDefaultValues.getY2AxisLineColor();
        axisMinAutoScaled = GraphDefaultValues.isY2AxisMinAutoScaled();
        axisMaxAutoScaled = GraphDefaultValues.isY2AxisMaxAutoScaled();
        majorTickStepAutomatic = GraphDefaultValues.isY2MajorTickStepAutomatic();
        scaledLogarithmic = GraphDefaultValues.isY2AxisScaledLogarithmic();
        logarithmicBase = GraphDefaultValues.getY2AxisLogBase();
        visible = GraphDefaultValues.isY2AxisVisible();

        //BaseDataAxis
        majorTickStep = GraphDefaultValues.getY2TickStep ();
        // getMajorTickStepXML compares the perspective against this pareto default to decide
        // whether to write the pareto step.
        paretoMajorTickStep = GraphDefaultValues.getParetoY2TickStep ();
        axisMaxLabelVisible = GraphDefaultValues.isY2AxisMaxLabelVisible ();
        axisMinLabelVisible = GraphDefaultValues.isY2AxisMinLabelVisible ();
        acsending = GraphDefaultValues.isY2AxisAscending ();  
        axisLocation = GraphDefaultValues.getY2AxisLocation();
        axisAutoScaledFromZero = GraphDefaultValues.isY2AxisAutoScaledFromZero();        
        minAutoMajorTickStep = GraphDefaultValues.getY2AxisMinAutoMajorTickStep();
    }

    /**
     * Returns whether, during automatic min/max scaling, this axis includes the value zero.
     *
     * @return <b>true</b> if the axis value zero is included; otherwise, <b>false</b>.
     */   
    public boolean isAxisAutoScaledFromZero()
    {
        // This reads the perspective's must-include-zero flag, not the axisAutoScaledFromZero
        // default.
        return m_pfj.getY2MustIncludeZero();
        
    }

    /**
     * Sets whether automatic min/max scaling must always include the value zero for this axis.
     *
     * @param axisAutoScaledFromZero a boolean value that denotes that this axis includes the value zero.
     */ 
    public void setAxisAutoScaledFromZero(boolean axisAutoScaledFromZero)
    {
        m_pfj.setY2MustIncludeZero(axisAutoScaledFromZero);
    }

    /**
     * Returns whether the maximum value of the axis is being automatically assigned or user set.
     *
     * @return <b>true</b> if the value of the axis is automatically assigned by the layout 
     * algorithm; <br><b>false</b> if the value is set by the user using <code>setAxisMaxValue()</code>.
     * @see #getAxisMaxValue
     * @see #setAxisMaxValue
     */
    public boolean isAxisMaxAutoScaled()
    {
        // This reads the perspective's flag, not the axisMaxAutoScaled default.
        return m_pfj.getY2ScaleMaxAuto();
    }

    /**
     * Sets whether the maximum value of the axis is being automatically assigned, 
     * so that all the records (records include only visible data)
     * fit on the graph when it is rendered.
     * <p>
     * If the maximum is set to be automatically scaled 
     * (<code>isAxisMaxAutoScaled()</code> returns <b>true</b>), the graph layout
     * algorithm automatically re-calculates the maximum 
     * value of the axis anytime the data or format changes.
     * When auto-scaling is set to <b>false</b>, this ensures that a fixed range
     * of data is displayed every time the associated data changes.
     *
     * @param n If <b>true</b>, automatically scale the axis.
     */
    public void setAxisMaxAutoScaled(boolean n)
    {
        m_pfj.setY2ScaleMaxAuto(n);
    }

    /**
     * Returns whether the minimum value of the axis is being automatically assigned or user set.
     *
     * @return <b>true</b> if the value of the axis is automatically assigned by the layout 
     * algorithm; <br><b>false</b> if the value is set by the user using <code>setAxisMinValue()</code>.
     * @see #getAxisMinValue
     * @see #setAxisMinValue
     */
    public boolean isAxisMinAutoScaled()
    {
        // This reads the perspective's flag, not the axisMinAutoScaled default.
        return m_pfj.getY2ScaleMinAuto();
    }

    /**
     * Sets whether the minimum value of the axis is being automatically assigned, so that all the records
     * (records include only visible data)
     * fit on the graph when it is rendered.
     * <p>
     * If the minimum is set to be automatically scaled 
     * (<code>isAxisMinAutoScaled()</code> returns <b>true</b>), the graph layout
     * algorithm automatically re-calculates the minimum 
     * value of the axis anytime the data or format changes.
     * When auto-scaling is set to <b>false</b>, this ensures that a fixed range
     * of data is displayed every time the associated data changes.
     *
     * @param n If <b>true</b>, automatically scale the axis.
     */
    public void setAxisMinAutoScaled(boolean n)
    {
        m_pfj.setY2ScaleMinAuto(n);
    }

    /**
     * Returns the automatically assigned maximum value of the axis.
     * <p>
     * The graph placement is calculated first if it has not been calculated yet.
     * Note that this value only reflects the maximum value of the axis
     * if the axis is auto-scaled.
     *
     * @return The automatically assigned maximum value of the axis.
     * @see #getAxisMaxValue
     * @see #isAxisMaxAutoScaled
     */
    public double getAxisMaxAutoValue()
    {
        // If placement has not been calculated, the auto-scaled maximum could be out of date, so
        // it is calculated first.
        if (!m_pfj.isCalculated())
            m_graph.calculatePlacement();

        // This value is returned whether or not auto-scaling is on. Check isAxisMaxAutoScaled to
        // see whether it applies.
        return m_pfj.getY2ScaleMaxAutoValue();
    }

    /**
     * Returns the user-assigned maximum value of the axis.
     * To determine if the user- or automatically-assigned value is used, 
     * look at the value returned by <code>isAxisMaxAutoScaled()</code>.
     *
     * @return The maximum value of the axis.
     * @see #getAxisMaxAutoValue
     * @see #isAxisMaxAutoScaled
     * @see #setAxisMaxValue
     */
    public double getAxisMaxValue()
    {
        // This returns the user value even while the maximum is auto-scaled.
        return m_pfj.getY2ScaleMax();
    }

    /**
     * Sets the user-assigned maximum value of the axis.
     * To determine if the user- or automatically-assigned value is used, 
     * look at the value returned by <code>isAxisMaxAutoScaled()</code>.
     *
     * @param n The maximum value of the axis.
     * @see #getAxisMaxValue
     * @see #isAxisMaxAutoScaled
     * @see #getAxisMaxAutoValue
     */
    public void setAxisMaxValue(double n)
    {
        m_pfj.setY2ScaleMax(n);
    }

    /**
     * Returns the automatically assigned minimum value of the axis.
     * <p>
     * The graph placement is calculated first if it has not been calculated yet.
     * Note that this value only reflects the minimum value of the axis
     * if the axis is auto-scaled.
     *
     * @return The automatically assigned minimum value of the axis.
     * @see #getAxisMinValue
     * @see #isAxisMinAutoScaled
     */
    public double getAxisMinAutoValue()
    {
        // Placement is calculated first so the auto-scaled minimum matches the current data.
        if (!m_pfj.isCalculated())
            m_graph.calculatePlacement();

        // This value is returned whether or not auto-scaling is on. Check isAxisMinAutoScaled to
        // see whether it applies.
        return m_pfj.getY2ScaleMinAutoValue();
    }

    /**
     * Returns the user-assigned minimum value for the axis.
     * To determine if the user- or automatically-assigned value is used, 
     * look at the value returned by <code>isAxisMinAutoScaled()</code>.
     *
     * @return The minimum value of the axis.
     * @see #getAxisMinAutoValue
     * @see #isAxisMinAutoScaled
     * @see #setAxisMinValue
     */
    public double getAxisMinValue()
    {
        return m_pfj.getY2ScaleMin();
    }

    /**
     * Sets the minimum value for the axis.
     * To assign the axis a minimum value automatically, 
     * use <code>setAxisMinAutoScaled (true)</code>.
     *
     * @param n The minimum value of the axis.
     * @see #getAxisMinAutoValue
     * @see #getAxisMinValue
     * @see #isAxisMinAutoScaled
     */
    public void setAxisMinValue(double n)
    {
        m_pfj.setY2ScaleMin(n);
    }

    /**
     * Returns the distance between major tick marks, or the number of 
     * units in between tick marks on the axis.
     * The graph placement is calculated first if it has not been calculated yet.
     * For pareto graphs, the pareto major tick step is returned.
     *
     * @return The distance between major tick marks on the axis. 
     * @see #setMajorTickStep
     * @see #isMajorTickStepAutomatic
     * @see Graph#calculatePlacement	
     **/
    public double getMajorTickStep()
    {
        // Placement is calculated first so an automatic step has a value before it is read.
        if (!m_pfj.isCalculated())
            m_graph.calculatePlacement();

        // graph type 102 is the pareto graph
        return (m_graph.getGraphType() == 102) ? m_pfj.getParetoY2MajorGridStep() : m_pfj.getY2MajorGridStep();
    }

    /**
     * Sets the major tick step value for the axis. The major tick step must be >= 0.
     * For pareto graphs, the pareto major tick step is set.
     *
     * @param n The distance between major tick marks.
     * @see #getMajorTickStep
     */
    public void setMajorTickStep(double n)
    {
        // A negative step is logged and ignored, and no exception is thrown. Zero is accepted.
        if (n < 0)
        {
            m_graph.getErrorHandler().log("invalid major tick step",
                              getClass().getName(), "setMajorTickStep (double value)");
        }
        else
        {
            // The step that is written depends on the graph type at the time of the call. If 5 is
            // set while the type is 102 and the type is then changed, getMajorTickStep returns the
            // non-pareto step, not 5.
            if (m_graph.getGraphType() == 102)
               m_pfj.setParetoY2MajorGridStep(n);
            else
               m_pfj.setY2MajorGridStep(n);               
        }
    }

    /**
     * Returns whether the distance between major tick marks or the number of 
     * units between tick marks is set automatically.
     * 
     * @return <b>true</b> if automatically scaled.
     * @see #setMajorTickStepAutomatic
     * @see #getMajorTickStep
     **/
    public boolean isMajorTickStepAutomatic()
    {
        return m_pfj.getY2MajorGridStepAuto();
    }

    /**
     * Sets whether the distance between major tick marks or the number of 
     * units between tick marks is set automatically.
     * 
     * @param auto If <b>true</b>, automatically scale the number of units 
     * between tick marks. If <b>false</b>, this value is user-set.
     * @see #isMajorTickStepAutomatic
     * @see #getMajorTickStep
     **/
    public void setMajorTickStepAutomatic(boolean auto)
    {
        m_pfj.setY2MajorGridStepAuto(auto);
    }

    /**
     * Sets whether the Y2 axis is visible. The Y2 tick labels and
     * major grid lines are shown or hidden along with it.
     *
     * @param n a boolean to determine whether to show this axis
     */
    public void setVisible(boolean n)
    {
        // Hiding the axis also hides the Y2 tick labels and the Y2 major grid. That grid is the
        // display flag that Y2MajorTick.isVisible reads.
        super.setVisible(n);
        m_pfj.setY2LabelDisplay(n);
        m_pfj.setY2MajorGridDisplay(n);
    }


    protected String getComponentName()
    {
        return "Y2Axis";
    }

    /**
     * Errors found while reading XML are logged under setXML(), not under the method that found
     * them.
     */
    private void logError()
    {
        m_graph.getErrorHandler().log("invalid major tick step", getClass().getName(), "setXML()");
    }

    /**
     * Both steps are read from XML regardless of graph type. A missing property leaves the current
     * value unchanged.
     */
    protected void setMajorTickStepXML(ObjectNode node)
    {
        PropertyNode prop = node.getProperty("majorTickStep");
        if (prop != null) {
            double majorTickStep = prop.getValueAsDouble();

            // A negative step is logged and skipped. Zero is stored.
            if (majorTickStep < 0) {
                logError();
            } else {
                m_pfj.setY2MajorGridStep(majorTickStep);
            }
        }
        prop = node.getProperty(a_paretoMajorTickStep);
        if (prop != null) {
            double paretoMajorTickStep = prop.getValueAsDouble();

            // Same rule as the non-pareto step: a negative value is logged, and zero is accepted.
            if (paretoMajorTickStep < 0) {
                logError();
            } else {
                m_pfj.setParetoY2MajorGridStep(paretoMajorTickStep);
            }
        }
    }

    /**
     * Returns true if at least one property was added to target.
     */
    protected boolean getMajorTickStepXML(boolean all, ObjectNode target)
    {
        boolean touched = false;
        // The non-pareto step is written only when it is user-set, unless all is requested.
        if (all || !isMajorTickStepAutomatic()) {
            target.addProperty("majorTickStep", m_pfj.getY2MajorGridStep());
            touched = true;
        }
        // The pareto step is written when it differs from the factory default. For example, a
        // default of 10 with a perspective value of 20 writes 20.
        if (all || paretoMajorTickStep != m_pfj.getParetoY2MajorGridStep()) {
            target.addProperty(a_paretoMajorTickStep, m_pfj.getParetoY2MajorGridStep());
            touched = true;
        }
        return touched;
    }
}//end class Y2Axis
