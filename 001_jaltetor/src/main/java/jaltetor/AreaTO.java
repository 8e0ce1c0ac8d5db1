package jaltetor;

import java.io.Serializable;

/**
 * An area with the ids of the FAQs linked to it.
 */
public class AreaTO implements Serializable {
    private int areaID;
    private String areaDesc;
    private int[] FAQIDs;

    public AreaTO(int areaID, String areaDesc, int[] FAQIDs) {
        this.areaID = areaID;
        this.areaDesc = areaDesc;
        this.FAQIDs = FAQIDs;
    }

    public int getAreaID() {
        return areaID;
    }

    public String getAreaDesc() {
        return areaDesc;
    }

    public int[] getFAQIDs() {
        return FAQIDs;
    }
}
