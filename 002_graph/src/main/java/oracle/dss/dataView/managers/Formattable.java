package oracle.dss.dataView.managers;

/**
 * A component whose values are formatted by a ViewFormat.
 */
public interface Formattable
{
}
