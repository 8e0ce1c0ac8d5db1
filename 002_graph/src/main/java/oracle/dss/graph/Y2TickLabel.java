package oracle.dss.graph;

import java.awt.Color;


/**
 * Specifies tick label attributes for the secondary (right side) axis (y2),
 * such as the font and the tick label text rotation. Tick labels show values 
 * as numbers. 
 * Several read-only methods are provided to get values for the
 *  Y2 tick label or its component parts.
 * However, specific property override methods
 * <code>setFontXXXOverride(boolean value)</code> are not available.
 * <p>
 * <B>DESCRIPTION OF Y2 TICK LABEL:</B><BR>
 * The Graph Bean automatically calculates a general set of tick marks
 * for the axis based on the range of available records. You can set how
 * many tick marks are visible when this data changes with the 
 * <code>majorTickStep</code> property of the <code>Y2Axis</code> class.
 * You can instruct the Graph Bean to re-calculate the number of
 * tick marks automatically using the 
 * <code>majorTickStepAutomatic</code> property.
 * <p>
 * Tick labels (major tick labels) are tick marks
 * that show a tabular data value.
 * <p>
 * For information about the <code>majorTickStep</code> and 
 * <code>majorTickStepAutomatic</code>, 
 * see the <code>Y2Axis</code> class description.
 */

public class Y2TickLabel extends BaseTickLabel
{

    /** 
     * Initializes the <code>Y2TickLabel</code> instance with values contained in 
     * <code>GraphDefaultValues</code>.
     * 
     * @param g      The graph object.
     * @see	Graph
     * @see	GraphDefaultValues
     */
    public Y2TickLabel(Graph g)
    {
        super(g);
        // The y2 label object in the perspective identifies this component. Y2Axis.setVisible also
        // switches its display.
        m_identObj = m_pfj.getY2Label();
        // The defaults fill inherited fields only. The getters below read the perspective.
        initDefaultValues();
    }

    /** 
     * This is used only by the constructor to initialize the default values.
     */
    private void initDefaultValues()
    {
        fontTypeface = GraphDefaultValues.getY2TickFontTypeface();
        // GraphDefaultValues supplies the color as an int. new Color(int) takes the low 24 bits as
        // RGB and makes the color opaque.
        fontColor = new Color(GraphDefaultValues.getY2TickFontColor());
        fontStyle = GraphDefaultValues.getY2TickFontStyle();
        fontSize = GraphDefaultValues.getY2TickFontSize();
        textRotation = GraphDefaultValues.getY2TickTextRotation();
        graphProportionalFontSize = GraphDefaultValues.getY2TickGraphProportionalFontSize(); 
        textFittingAutomatic = GraphDefaultValues.isY2TickTextFittingAutomatic(); 
        tickLabelStaggered = GraphDefaultValues.isY2TickStaggered();
        horizontalAlignment = GraphDefaultValues.getY2TickHorizontalAlignment();
    }  

    /*
     * Returns whether text fitting (that is, the process of 
     * deciding which tick labels are rendered based on the available room)
     * mode is automatic for Y2 tick labels.
     * @return	<b>true</b> - The visibility of tick labels is controlled
     * by their default text fitting. <br>
     *		<b>false</b> - The visibility of the Y2 tick labels is
     * set using <code>setVisible(boolean n)</code>.</br>
     */

    public boolean isTextFittingAutomatic()
    {
        // This reads the perspective's autofit setting, not the textFittingAutomatic default.
        return m_pfj.getY2LabelAutofit();
    }


    /*
     * Sets the text fitting mode for the Y2 tick labels.
     * @param	automatic <b>true</b> - The visibility of tick labels is controlled
     * by their default text fitting. <br>
     *		<b>false</b> - The visibility of the Y2 tick labels is
     * set using <code>setVisible(boolean n)</code>.</br>
     */
    public void setTextFittingAutomatic(boolean automatic)
    {
        m_pfj.setY2LabelAutofit(automatic);
    }

    /**  
     * Returns whether the Y2 axis tick labels are staggered.
     * @return	<b>true</b> - Y2 axis tick labels are staggered in two rows. <br>
     *		<b>false</b> - Y2 axis tick labels not staggered. </br>
     */
    public boolean isTickLabelStaggered()
    {
        // This reads the perspective's stagger flag, not the tickLabelStaggered default.
        return m_pfj.getY2LabelStagger();
    }

    /**
     * Overridden from tickLabelStaggered in <code>BaseTickLabel</code>. 
     * Sets whether the Y2 tick labels are staggered.
     * @param	staggered	<b>true</b> - Y2 axis tick labels are to be stagged in two rows.<br>
     *		<b>false</b> - Y2 axis tick labels are not staggered. </br>
     */
    public void setTickLabelStaggered(boolean staggered)
    {
        m_pfj.setY2LabelStagger(staggered);
        // The override flag is set only after the perspective has been updated.
        setPropertyOverrideFlags(ATTR_TICKLABELSTAGGERED);
    }

    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y2TickLabel";
    }

}//end class Y2TickLabel
