package oracle.dss.graph;


/**
 * Controls the title of the O1 axis.
 **/
public class O1Title extends BaseAxisTitle
{
    /*
     * Construct the axis title
     */
    public O1Title( Graph g )
    {
        super( g );
        // The O1 title ID must be assigned before the perspective can be addressed for this title.
        m_identObj = m_pfj.getO1Title();	// assign the ObjectID:
        m_text = ""; 	// start with empty text
        m_graph = g;
        initDefaultValues();
    }

    /**
     * For internal use only.
     * Initialized those properties that either don't have setters/getters
     * or those which are not initialized by the base classes.
     */
    private void initDefaultValues()
    {
        // Fills only the default fields from GraphDefaultValues. No perspective setting is changed
        // here.
        visible = GraphDefaultValues.isO1TitleVisible();
        text = GraphDefaultValues.getO1TitleText();
        horizontalAlignment = GraphDefaultValues.getO1TitleHorizontalAlignment();
        fontTypeface = GraphDefaultValues.getO1TitleFontTypeface();
        fontColor = GraphDefaultValues.getO1TitleFontColor();
        fontStyle = GraphDefaultValues.getO1TitleFontStyle();
        fontSize = GraphDefaultValues.getO1TitleFontSize();
        textRotation = GraphDefaultValues.getO1TitleTextRotation();
        wordWrapEnabled = GraphDefaultValues.isO1TitleWordWrapEnabled();
        graphProportionalFontSize = GraphDefaultValues.getO1TitleGraphProportionalFontSize();
    }

    /**
     * Get the component name
     */
    protected String getComponentName()
    {
        return "O1Title";
    }

    /**
     * Set the title string
     */
    protected void setTitleString( String text )
    {
        m_pfj.setO1TitleString( text);
    }
}
