package oracle.dss.util;

/**
 * Thrown when an edge index is out of range.
 */
public class EdgeOutOfRangeException extends Exception
{
    public EdgeOutOfRangeException()
    {
        super();
    }

    public EdgeOutOfRangeException(String message)
    {
        super(message);
    }
}
