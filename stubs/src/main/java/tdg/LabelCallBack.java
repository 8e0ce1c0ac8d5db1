package tdg;

/**
 * Stand-in for the tdg chart renderer's O1 label callback (the real renderer cannot be had):
 * tells how many levels the nested O1 (group) labels have.
 */
public interface LabelCallBack
{
    public int getNumLevels();
}
