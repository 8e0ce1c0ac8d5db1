package oracle.dss.graph;


/**
 * Specifies axis title line for the primary (left side) axis.
 * <p>
 * The attributes specified here define the appearance of a
 * string displayed along the left-side axis. Since <code>Y1Title</code>
 * extends <code>BaseAxisTitle</code>, several read/write properties 
 * defining the attributes of the title are exposed. 
 * <p><b>DESCRIPTION OF Y1 TITLE:</b><br>
 * The <code>Y1Title</code> class defines an object that specifies the 
 * appearance of a string displayed alongside a left-side axis (Y1 axis). 
 * <code>Y1Title</code> is a subclass of <code>BaseAxisTitle</code> 
 * that sets default values for text formatting using 
 * <code>GraphDefaultValues</code>. If you do not set these values, the 
 * default values are provided for you. 
 * <code>Y1Title</code> provides a number of read/write properties for 
 * special text formatting, such as the text string, the horizontal 
 * alignment of the text string, the typeface, the color, the style,
 * and the point size of the text.
 * 
 * @see BaseAxisTitle
 * @see GraphDefaultValues
 */

public class Y1Title extends BaseAxisTitle
{


    /**
     * A graph object is passed in to this constructor.
     * It is referenced by the <em>m_graph</em> field of this class, and the
     * default values of the <code>Y1Title</code> property (specified in
     * <code>GraphDefaultValues</code>) are initialized.
     *
     * @param	g	An instance of the graph object.
     * @see 	GraphDefaultValues
     * @see 	Graph
     */
    public Y1Title(Graph g)
    {

        super(g);
        // The y1 title object in the perspective identifies this component.
        m_identObj = m_pfj.getY1Title();
        // m_text starts empty. The default title text is kept separately in the text field by
        // initDefaultValues.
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
        visible = GraphDefaultValues.isY1TitleVisible ();
        text = GraphDefaultValues.getY1TitleText();
        horizontalAlignment = GraphDefaultValues.getY1TitleHorizontalAlignment();
        fontTypeface = GraphDefaultValues.getY1TitleFontTypeface();
        // The color is assigned as GraphDefaultValues returns it, with no new Color wrapping,
        // unlike the tick label classes.
        fontColor = GraphDefaultValues.getY1TitleFontColor();
        fontStyle = GraphDefaultValues.getY1TitleFontStyle();
        fontSize = GraphDefaultValues.getY1TitleFontSize();
        textRotation = GraphDefaultValues.getY1TitleTextRotation();
        wordWrapEnabled = GraphDefaultValues.isY1TitleWordWrapEnabled();
        graphProportionalFontSize = GraphDefaultValues.getY1TitleGraphProportionalFontSize();
    }

    protected String getComponentName()
    {
        // Each axis component returns its own class name here.
        return "Y1Title";
    }

    /**
     * A protected method that defines 
     * the string to be displayed on the Y1 axis.
     * @param s	The text displayed on the Y1 axis.
     */
    protected void setTitleString(String s)
    {
        m_pfj.setY1TitleString(s);
    }
}
