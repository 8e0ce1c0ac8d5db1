package oracle.dss.graph;


/**
 * Handles the right wall of 3D plots.
 */
public class ThreeDRightWall extends Base3DPanel
{
  /**
   * Constructs a ThreeDRightWall for this Graph.
   * @param parent
   */
  public ThreeDRightWall(Graph parent)
  {
    super(parent);
    // The wall identifier comes from the perspective. selectObject uses it unchanged.
    m_identObj = m_pfj.getCubeRightWall();
    // Only the fill default is converted from hex. The border and transparency defaults are
    // assigned as given.
    fillColor = hexStringToInt(GraphDefaultValues.get3DRightWallFillColor());
    borderColor = GraphDefaultValues.get3DRightWallBorderColor();
    borderTransparent = GraphDefaultValues.get3DRightWallBorderTransparent();
    fillTransparent = GraphDefaultValues.get3DRightWallFillTransparent();
  }

  /**
   * Sets the selection on this component.
   * @param series
   * @param group
   * @return already selected
   */
  public boolean selectObject(int series, int group)
  {
    m_pfj.setSelection(m_identObj);

    // Series and group are ignored. Returns true only if the perspective now reports the wall as
    // selected.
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
    return ThreeDRightWall.class.getSimpleName();
  }
}
