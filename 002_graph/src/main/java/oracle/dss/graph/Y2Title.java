package oracle.dss.graph;


/**
 * Specifies axis title line for the secondary (right side) axis.
 * <p>
 * The Y2Title defines one of the axis attributes for the secondary axis. The 
 * Y2 axis legend is a line at the right-hand side of a rendered graph. 
 * The description, which is set by the user, indicates the unit of 
 * measure of the data on this axis, such as "Sales" or "Dollars".  
 * <p><b>DESCRIPTION OF Y2 TITLE:</b><br>
 * A <code>Y2Title</code> object defines a string displayed alongside a secondary
 * right-side axis (Y2 axis). The title of the axis might specify a unit of 
 * measurement for the values on this axis or a description of the data 
 * displayed on this axis. <code>Y2Title</code> is a subclass of   
 * <code>BaseAxisTitle</code> and sets default values for text formatting 
 * around the axis title from <code>GraphDefaultValues</code>. <code>Y2Title</code> also 
 * provides a number of read/write attributes  for special text 
 * formatting, such as the text string, horizontal alignment of the 
 * text string, the typeface, the color, the style, and the point size 
 * of the text.
 * @see BaseAxisTitle
 */

public class Y2Title extends BaseAxisTitle
{



    /**
     * A graph object is passed to this constructor.
     * It is referenced by the <em>m_graph</em> field of this class, and the
     * default values of the <code>Y2Title</code> property (specified in
     * <code>GraphDefaultValues</code>) are initialized.
     *
     * @param	g	An instance of the graph object.
     * @see 	GraphDefaultValues
     * @see 	Graph
     */
    public Y2Title(Graph g)
    {

        super(g);
        // The y2 title object in the perspective identifies this component.
        m_identObj = m_pfj.getY2Title();
        // m_text starts empty. The default title text is kept separately in the text field.
        m_text = "";
        // The graph is stored in m_graph again after super(g), as the constructor documentation
        // states.
        m_graph = g;
        // This runs last, so the defaults go into fields the base constructor has already set up.
        initDefaultValues();
    }


    /** 
     * This is used only by the constructor to initialize the default values.
     */
    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isY2TitleVisible ();
        text = GraphDefaultValues.getY2TitleText();
        horizontalAlignment = GraphDefaultValues.getY2TitleHorizontalAlignment();
        fontTypeface = GraphDefaultValues.getY2TitleFontTypeface();
        // The color is assigned as GraphDefaultValues returns it, with no new Color wrapping,
        // unlike the tick label classes.
        fontColor = GraphDefaultValues.getY2TitleFontColor();
        fontStyle = GraphDefaultValues.getY2TitleFontStyle();
        fontSize = GraphDefaultValues.getY2TitleFontSize();
        textRotation = GraphDefaultValues.getY2TitleTextRotation();
        wordWrapEnabled = GraphDefaultValues.isY2TitleWordWrapEnabled();
        graphProportionalFontSize = GraphDefaultValues.getY2TitleGraphProportionalFontSize();
    }
    

    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y2Title";
    }

    /**
     * A protected method that defines 
     * the string to be displayed on the Y2 axis.
     * @param s	The text displayed on the Y2 axis.
     */
    protected  void setTitleString(String s)
    {
        m_pfj.setY2TitleString(s);
    }
}//end class Y2Title
