package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Handles reference line marker
 */
public class ReferenceLineMarker extends BaseLegendMarker
{
  /**
   * Constructs a ReferenceLineMarker for this Graph.
   * @param parent
   */
  public ReferenceLineMarker(Graph parent)
  {
    // The marker's selection identifier is built in selectObject from the line index and axis.
    super(parent);
  }

  /**
   * Sets the selection on this component.
   * @param refLineIndex
   * @param axis
   * @return selection flag
   */
  public boolean selectObject(int refLineIndex, int axis)
  {
    int subID;
    // map the axis to the sub id of the reference line object
    switch(axis)
    {
      case 41:
        subID = 279;
        break;
      case 46:
        subID = 283;
        break;
      case 51:
        subID = 287;
        break;
      default:
        // Axis codes other than these three leave the current selection untouched.
        return false;
    }
    IdentObj selObj = new IdentObj(249,
                                   refLineIndex,
                                   subID);
    m_pfj.setSelection(selObj);

    // Returns true only if the perspective reports this identifier as its selection after the
    // call.
    if (selObj.equals(m_pfj.getSelectionID()))
      return true;

    return false;

  }

  /**
   * getComponentName()
   * get the component name
   * @return String
   */
  protected String getComponentName()
  {
    return ReferenceLineMarker.class.getSimpleName();
  }
}
