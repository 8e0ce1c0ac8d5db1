package oracle.dss.dataView.managers;

/**
 * Told by a ViewFormat when one of its formats changes.
 */
public interface ViewFormatCallback
{
  /**
   * A format changed.
   * @param level the level the change applies to
   * @param dataFilterDef the data filter definition the change applies to
   * @param oldValue the format before the change
   * @param newValue the format after the change
   */
  public void formatChanged(int level, String dataFilterDef, Object oldValue, Object newValue);
}
