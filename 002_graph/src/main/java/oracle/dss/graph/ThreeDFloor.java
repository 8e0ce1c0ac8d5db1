package oracle.dss.graph;


/**
 * This class contains the methods for handling the 3D floor of a 3D Graph.
 */
public class ThreeDFloor extends Base3DPanel implements UIBase3DPanel
{
  /**
   * Constructs a ThreeDFloor for this Graph.
   * @param parent
   */
  public ThreeDFloor(Graph parent)
  {
    super(parent);
    // The floor identifier is fetched from the perspective. selectObject selects it as is.
    m_identObj = m_pfj.getCubeFloor();

    // The fill default comes as a hex string and is converted to an int. The border default is
    // assigned as given.
    fillColor = hexStringToInt(GraphDefaultValues.get3DFloorFillColor());
    fillTransparent = GraphDefaultValues.is3DFloorFillTransparent();

    borderColor = GraphDefaultValues.get3DFloorBorderColor();
    borderTransparent = GraphDefaultValues.get3DFloorBorderTransparent();
  }

  /**
   * Select the component.
   * @param series
   * @param group
   * @return already selected
   */
  public boolean selectObject(int series, int group)
  {
    m_pfj.setSelection(m_identObj);

    // Series and group are ignored. There is only one floor object to select.
    if (m_identObj.equals(m_pfj.getSelectionID()))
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
    return ThreeDFloor.class.getSimpleName();
  }

  /**
   * set the GroupPanels3D, and set the override flag, so the getStyle will be out
   * @param bEnabled
   */
  protected void setGroup3DPanels(boolean bEnabled)
  {
    // The setting is stored on the graph. Its override flag is set on this floor.
    m_graph.setGroup3DPanels(bEnabled);
    setPropertyOverrideFlags(ATTR_GROUP3DPANELS);
  }
}
