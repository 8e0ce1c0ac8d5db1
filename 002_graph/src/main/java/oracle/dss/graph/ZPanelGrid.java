package oracle.dss.graph;


/**
 * Customizes the surface panel or "floor" grid of a 3D 
 * cube.
 * <p>
 * By setting the <code>visibility</code> and <code>color</code> properties of the
 * <code>ZPanelGrid</code> object, you can display a grid on the Z panel
 * of a 3D cube.
 */

public class ZPanelGrid extends PanelGrid
{

    /**
     * The constructor for a Panel grid instance uses the values specified for the
     * <code>ZPanelGrid</code> in <code>GraphDefaultValues</code>.
     *
     * @param g The graph object associated with this <code>ZPanelGrid</code>.
     */
    public ZPanelGrid(Graph g)
    {
        super(g);

        // The grid is tied to the floor z grid and the left wall z grid.
        m_identObj = m_pfj.getCubeFloorGridZ();
        m_identObj2 = m_pfj.getCubeLeftWallGridZ();
        visible = GraphDefaultValues.isZPanelGridVisible();
        color = GraphDefaultValues.getZPanelGridColor();
    }

    /**
     * Attempts to make this Panel grid the currently active 3D 
     * object.
     *
     * @param x The <em>x</em> coordinate.
     * @param y The <em>y</em> coordinate.
     * @return <b>true</b> if selected; <b>false</b> if not.
     */
    public boolean selectObject(int x, int y)
    {
        m_pfj.setSelection(m_identObj);

        // Selection uses only the floor grid (m_identObj), unlike YPanelGrid, which selects its
        // second object.
        if (m_identObj.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;

    }

    protected String getComponentName()
    {
        // Each panel grid returns its own class name here.
        return "ZPanelGrid";
    }
}//end class ZPanelGrid
