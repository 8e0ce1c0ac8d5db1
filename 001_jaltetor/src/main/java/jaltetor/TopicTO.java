package jaltetor;

import java.io.Serializable;

/**
 * A topic, the area it belongs to and the ids of the FAQs linked to it.
 */
public class TopicTO implements Serializable {
    private int topicID;
    private String topicDesc;
    private int areaID;
    private int[] FAQIDs;

    public TopicTO(int topicID, String topicDesc, int areaID, int[] FAQIDs) {
        this.topicID = topicID;
        this.topicDesc = topicDesc;
        this.areaID = areaID;
        this.FAQIDs = FAQIDs;
    }

    public int getTopicID() {
        return topicID;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public int getAreaID() {
        return areaID;
    }

    public int[] getFAQIDs() {
        return FAQIDs;
    }
}
