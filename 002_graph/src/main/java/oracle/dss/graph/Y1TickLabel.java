package oracle.dss.graph;

import java.awt.Color;


/**
 * Specifies tick label attributes for the primary y axis (y1),
 * such as the font and the tick label text rotation. Tick labels 
 * show values as numbers. 
 * <p>
 * Additionally, several read-only methods are provided to get values for the
 *  Y1 tick label or its component parts.
 * However, specific property override methods
 * <code>setFontXXXOverride(boolean value)</code> are not available.
 * <p>
 * <B>DESCRIPTION OF Y1 TICK LABEL:</B><BR>
 * The Graph Bean automatically calculates a general set of tick marks
 * for the axis based on the range of available records. You can set how
 * many tick marks are visible when this data changes with the 
 * <code>majorTickStep</code> property of the <code>Y1Axis</code> class.
 * You can instruct the Graph Bean to recalculate the number of
 * tick marks automatically using the 
 * <code>majorTickStepAutomatic</code> property.
 * <p>
 * Tick labels (major tick labels) are tick marks
 * that show a tabular data value.
 */


public class Y1TickLabel extends BaseTickLabel
{
    public Y1TickLabel (Graph g)
    {
        super (g);
        // The y1 label object in the perspective identifies this component. The getters and
        // setters below go to the perspective directly and do not use these fields.
        m_identObj = m_pfj.getY1Label();
        // The defaults fill fields inherited from BaseTickLabel. The getters in this class return
        // the live perspective values, not these fields.
        initDefaultValues();
    }


    /** 
     * This is used only by the constructor to initialize the default values.
     */
    private void initDefaultValues()
    {
        fontTypeface = GraphDefaultValues.getY1TickFontTypeface();
        // GraphDefaultValues supplies the color as an int. new Color(int) takes the low 24 bits as
        // RGB and makes the color opaque, so 0x00FF00 gives opaque green.
        fontColor = new Color(GraphDefaultValues.getY1TickFontColor());
        fontStyle = GraphDefaultValues.getY1TickFontStyle();
        fontSize = GraphDefaultValues.getY1TickFontSize();
        textRotation = GraphDefaultValues.getY1TickTextRotation();
        graphProportionalFontSize = GraphDefaultValues.getY1TickGraphProportionalFontSize();
        textFittingAutomatic = GraphDefaultValues.isY1TickTextFittingAutomatic();
        tickLabelStaggered = GraphDefaultValues.isY1TickStaggered();
        horizontalAlignment = GraphDefaultValues.getY1TickHorizontalAlignment();
    }

    /**
     * Returns whether text fitting (that is, the process of 
     * deciding which tick labels are rendered based on the available room)
     * mode is automatic for Y1 tick labels.
     * @return	<b>true</b> - The visibility of tick labels is controlled
     * by their default text fitting. <br>
     *		<b>false</b> - The visibility of the Y1 tick labels is
     * set using <code>setVisible(boolean n)</code>.</br>
     */
    public boolean isTextFittingAutomatic()
    {
        // This reads the perspective's current autofit setting, not the textFittingAutomatic
        // default stored at construction.
        return m_pfj.getY1LabelAutofit();
    }


    /*
     * Sets the text fitting mode for the Y1 tick labels.
     * @param	automatic	<b>true</b> - The visibility of tick labels is controlled
     * by their default text fitting. <br>
     *		<b>false</b> - The visibility of the Y1 tick labels is
     * set using <code>setVisible(boolean n)</code>.</br>
     */
    public void setTextFittingAutomatic(boolean automatic)
    {
        m_pfj.setY1LabelAutofit(automatic);
    }

    /**
     * Overridden from tickLabelStaggered in <code>BaseTickLabel</code>. 
     * Returns whether the Y1 axis tick labels are staggered.
     * @return	<b>true</b> - Y1 axis tick labels are staggered in two rows. <br>
     *		<b>false</b> - Y1 axis tick labels not staggered. </br>
     */
    public boolean isTickLabelStaggered()
    {
        return m_pfj.getY1LabelStagger();
    }

    /**
     * Overridden from tickLabelStaggered in <code>BaseTickLabel</code>. 
     * Sets whether the Y1 tick labels are staggered.
     * @param	staggered	<b>true</b> - Y1 axis tick labels are to be stagged in two rows.<br>
     *		<b>false</b> - Y1 axis tick labels are not staggered. </br>
     */
    public void setTickLabelStaggered(boolean staggered)
    {
        m_pfj.setY1LabelStagger(staggered);
        // The override flag is set only after the perspective has been updated.
        setPropertyOverrideFlags(ATTR_TICKLABELSTAGGERED);
    }

    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y1TickLabel";
    }

}//end class Y1TickLabel
