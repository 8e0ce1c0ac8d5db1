package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Handles ring total label
 */
public class RingTotalLabel extends BaseText
{
  /**
   * Constructs a RingTotalLabel for this Graph.
   * @param parent
   */
  public RingTotalLabel(Graph parent)
  {
    super(parent);
    // The identifier comes from the perspective before the defaults are captured. Later selection
    // calls reuse it.
    m_identObj = m_pfj.getPieRingLabel();
    initDefaultValues();
  }

  private void initDefaultValues()
  {
    fontTypeface = GraphDefaultValues.getRingTotalLabelFontTypeface();
    fontColor = GraphDefaultValues.getRingTotalLabelFontColor();
    fontStyle = GraphDefaultValues.getRingTotalLabelFontStyle();
    fontSize = GraphDefaultValues.getRingTotalLabelFontSize();
    // These captured defaults are separate from the values currently applied in the perspective.
    graphProportionalFontSize = GraphDefaultValues.getRingTotalLabelGraphProportionalFontSize();
  }

  /**
   * Select the component, by series and group.
   * @param series
   * @param group
   * @return already selected
   */
  public boolean selectObject(int series, int group)
  {
    // A negative group returns false without selecting. The series argument is never used.
    if( group >= 0 )
    {
      IdentObj selObj = new IdentObj(m_identObj);
      // The group ID is set on a copy, so m_identObj still names the label.
      selObj.setGroupID(group);
      m_pfj.setSelection(selObj);

      // The result is true only when the perspective accepted this identifier as the selection.
      if (selObj.equals(m_pfj.getSelectionID()))
        return true;
    }
    return false;
  }

  /**
   * Gets the string to use when getXML
   * @return String
   */
  protected String getComponentName()
  {
    return RingTotalLabel.class.getSimpleName();
  }
}
