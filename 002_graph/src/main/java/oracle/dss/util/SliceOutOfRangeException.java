package oracle.dss.util;

/**
 * Thrown when a slice index is out of range.
 */
public class SliceOutOfRangeException extends Exception
{
    public SliceOutOfRangeException()
    {
        super();
    }

    public SliceOutOfRangeException(String message)
    {
        super(message);
    }
}
