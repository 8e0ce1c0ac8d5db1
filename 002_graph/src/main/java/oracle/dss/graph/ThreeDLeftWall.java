package oracle.dss.graph;


/**
 * Handles 3D Left Wall.
 */
public class ThreeDLeftWall extends Base3DPanel
{
  /**
   * Constructs a ThreeDLeftWall for this Graph.
   * @param parent
   */
  public ThreeDLeftWall(Graph parent)
  {
    super(parent);
    // The wall identifier comes from the perspective. selectObject uses it unchanged.
    m_identObj = m_pfj.getCubeLeftWall();
    // Only the fill default is converted from hex. The border and transparency defaults are
    // assigned as given.
    fillColor = hexStringToInt(GraphDefaultValues.get3DLeftWallFillColor());
    borderColor = GraphDefaultValues.get3DLeftWallBorderColor();
    borderTransparent = GraphDefaultValues.get3DLeftWallBorderTransparent();
    fillTransparent = GraphDefaultValues.get3DLeftWallFillTransparent();
  }

  /**
   * Sets the selection on this component.
   * @param series
   * @param group
   * @return select result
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
    return ThreeDLeftWall.class.getSimpleName();
  }
}
