package oracle.dss.dataView;

/**
 * The rendering component of a view.
 */
public interface ViewComponent
{
}
