package oracle.dss.graph;

/**
 * Gives the graph's data cell by cell.
 */
public interface DataCallback
{
  /**
   * Returns the value at a row and column of the data (a Number for numeric cells), or null if
   * there is none.
   */
  public Object getValue(int row, int col);
}
