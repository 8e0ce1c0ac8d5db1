package jaltetor;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the session facade the Struts actions use to read and store areas,
 * topics and FAQs. The create methods return the id of the new record.
 */
public interface AppSessionFacade extends EJBObject {
    AreaTO findAreaByPK(int areaID) throws RemoteException;
    AreaTO[] findAreaAll() throws RemoteException;
    int createArea(String areaDesc) throws RemoteException;
    void updateArea(int areaID, String areaDesc) throws RemoteException;

    TopicTO findTopicByPK(int topicID) throws RemoteException;
    TopicTO[] findTopicAll() throws RemoteException;
    TopicTO[] findTopicsByAreaID(int areaID) throws RemoteException;
    int createTopic(String topicDesc, int areaID) throws RemoteException;
    void updateTopic(int topicID, String topicDesc, int areaID) throws RemoteException;

    FAQTO findFAQByPK(int faqID) throws RemoteException;
    FAQTO[] findFAQsByAreaID(int areaID) throws RemoteException;
    int createFAQ(String question, String answer, boolean internalFlag,
                  String productVersion, String userName,
                  int[] areaIDs, int[] topicIDs) throws RemoteException;
    void updateFAQ(int faqID, String question, String answer, boolean internalFlag,
                   String productVersion, String userName,
                   int[] areaIDs, int[] topicIDs) throws RemoteException;
}
