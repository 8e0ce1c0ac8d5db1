/*
 * Holds the values of one FAQ row as the session bean reads them, carried over the remote
 * interface, and offers getters but no setters.
 */
package jaltetor;

import java.io.Serializable;

/**
 * A stored FAQ entry.
 */
public class FAQTO implements Serializable {
    private int FAQID;
    private String question;
    private String answer;
    /**
     * Stored in and read from the INTERNAL_FLAG column.
     */
    private boolean internalFlag;
    private String productVersion;

    public FAQTO(int FAQID, String question, String answer, boolean internalFlag,
                 String productVersion) {
        this.FAQID = FAQID;
        this.question = question;
        this.answer = answer;
        this.internalFlag = internalFlag;
        this.productVersion = productVersion;
    }

    public int getFAQID() {
        return FAQID;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isInternalFlag() {
        return internalFlag;
    }

    public String getProductVersion() {
        return productVersion;
    }
}
