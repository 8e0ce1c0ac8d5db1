package oracle.dss.graph;


/**
 * Customizes the Y grid on the wall panels of a 3D cube.
 * <p>
 * By setting the <code>visibility</code> and <code>color</code> attributes of the
 * <code>YPanelGrid</code> object, you can display a grid on the Y panel
 * of a 3D cube.
 */

public class YPanelGrid extends PanelGrid
{

    /**
     * The constructor for a Panel grid instance uses the values specified for the
     * <code>YPanelGrid</code> in <code>GraphDefaultValues</code>.
     *
     * @param g The graph object associated with this <code>YPanelGrid</code>.
     */
    public YPanelGrid(Graph g)
    {
        super(g);

        visible = GraphDefaultValues.isYPanelGridVisible();
        color = GraphDefaultValues.getYPanelGridColor();

        // The grid is tied to both the left wall and the right wall y grids.
        m_identObj = m_pfj.getCubeLeftWallGridY();
        m_identObj2 = m_pfj.getCubeRightWallGridY();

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
        m_pfj.setSelection(m_identObj2);

        // Selection uses only the right wall grid (m_identObj2), not the left wall one.
        if (m_identObj2.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;

    }


    protected String getComponentName()
    {
        // Each panel grid returns its own class name here.
        return "YPanelGrid";
    }
}//end class YPanelGrid
