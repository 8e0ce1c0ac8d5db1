package oracle.dss.dataView;

/**
 * A component with a vertical alignment (SwingConstants TOP, CENTER, BOTTOM).
 */
public interface VerticalAlignment
{
}
