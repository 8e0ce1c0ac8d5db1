package oracle.dss.dataView;

/**
 * A text component whose text can be word-wrapped.
 */
public interface WordWrapEnabled
{
}
