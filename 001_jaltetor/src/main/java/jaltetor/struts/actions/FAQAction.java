/*
 * Handles FAQ entries, whose edit pages tie each FAQ to areas and, within each area, to one topic.
 * The form keeps parallel arrays, areas[i] with its topics[i], plus two maps keyed by the Integer
 * index i: areaFlags says whether area i is chosen and topicIDs holds the chosen topic id for it.
 * Loading an FAQ fills these maps from the stored associations, and saving turns the flagged
 * indexes back into area and topic id arrays for the facade. Queries list the FAQs of one chosen
 * area.
 */
package jaltetor.struts.actions;

import jaltetor.AppSessionFacade;
import jaltetor.AreaTO;
import jaltetor.FAQTO;
import jaltetor.TopicTO;
import jaltetor.struts.forms.FAQForm;
import jaltetor.struts.forms.FAQQueryForm;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;

public final class FAQAction extends FAQAbstractAction {
    public ActionErrors validate(ActionForm form, HttpServletRequest request,
                                 AppSessionFacade asf) throws RemoteException {
        FAQForm ff = (FAQForm)form;
        // need to read areas/topics because this array may have been lost
        // in the transition between form/action/jsp
        readAllAreasAndAssociatedTopics(ff, request, asf);
        
        ActionErrors errors = new ActionErrors();
        // validate question
        if (ff.getQuestion() == null || ff.getQuestion().length() < 1) {
            errors.add("question", 
                       new ActionError("errors.question.required"));
        }
        // validate answer
        if (ff.getAnswer() == null || ff.getAnswer().length() < 1) {
            errors.add("answer", 
                       new ActionError("errors.answer.required"));
        }
        // validate product version
        if (ff.getProductVersion() == null || 
            ff.getProductVersion().length() < 1) {
            errors.add("productVersion", 
                       new ActionError("errors.productVersion.required"));
        }
        // ensure an area was selected
        if (!ff.getAreaFlags().containsValue(new Boolean(true))) {
            errors.add("areaSelection",
                       new ActionError("errors.areaSelection.required"));
        }
        return errors;
    }    
    
    public String create(ActionForm form, HttpServletRequest request, 
                         AppSessionFacade asf) throws RemoteException {
        FAQForm ff = (FAQForm) form;
        // Returns warning instead of success when no area has a topic, and the form then gets no
        // new lists.
        return readAllAreasAndAssociatedTopics(ff, request, asf);
    }
    
    public String update(ActionForm form, HttpServletRequest request, 
                         AppSessionFacade asf) throws RemoteException {
        FAQForm ff = (FAQForm) form;
        FAQTO faq = asf.findFAQByPK(ff.getId());
        ff.setQuestion(faq.getQuestion());
        ff.setAnswer(faq.getAnswer());
        ff.setInternalFlag(faq.isInternalFlag());
        ff.setProductVersion(faq.getProductVersion());
        // Selections must be computed after the lists are loaded, because they are matched by
        // index against the form's areas and topics arrays.
        String forward = readAllAreasAndAssociatedTopics(ff, request, asf);
        // determine which areas/topics are associated with this faq
        computeAreaAndTopicSelections(ff);
        return forward;
    }
    
    public String saveCreate(ActionForm form, HttpServletRequest request, 
                             AppSessionFacade asf) throws RemoteException {
        FAQForm ff = (FAQForm) form;
        // The user name of the authenticated principal is passed to the facade, so the request
        // must carry a principal.
        String userName = request.getUserPrincipal().getName();
        // Only areas whose index is flagged are sent, and topic ids are taken for the same flagged
        // indexes.
        int[] areaIDs = filterSelectedAreaIDs(ff.getAreaFlags(), 
                                              ff.getAreas());

        int[] topicIDs = filterSelectedTopicIDs(ff.getAreaFlags(), 
                                                ff.getTopicIDs());
        // The returned key is kept in the form so a resubmitted form is routed to saveUpdate.
        ff.setId(asf.createFAQ(ff.getQuestion(), 
                               ff.getAnswer(), 
                               ff.isInternalFlag(),
                               ff.getProductVersion(), 
                               userName, 
                               areaIDs, 
                               topicIDs));
        return SUCCESS;
        
    }
    
    public String saveUpdate(ActionForm form, HttpServletRequest request,
                             AppSessionFacade asf) throws RemoteException {
        FAQForm ff = (FAQForm) form;
        String userName = request.getUserPrincipal().getName();
        int[] areaIDs = filterSelectedAreaIDs(ff.getAreaFlags(), ff.getAreas());
        int[] topicIDs = filterSelectedTopicIDs(ff.getAreaFlags(), 
                                                ff.getTopicIDs());
        asf.updateFAQ(ff.getId(),
                      ff.getQuestion(), 
                      ff.getAnswer(), 
                      ff.isInternalFlag(),
                      ff.getProductVersion(), 
                      userName,
                      areaIDs,
                      topicIDs);
        return SUCCESS;
    }
    
    public String query(ActionForm form, HttpServletRequest request, 
                        AppSessionFacade asf) throws RemoteException {
        String forward = SUCCESS;
        FAQQueryForm fqf = (FAQQueryForm) form;
        AreaTO[] areas = asf.findAreaAll();
        if (areas == null || areas.length < 1) {
            ActionErrors errors = new ActionErrors();
            errors.add(WARNING, new ActionError("warning.noAreasExist"));
            request.setAttribute(ERROR_KEY, errors);
            forward = WARNING;
        } else {
            fqf.setAreas(areas);
            // An areaID of 0 or less means no area was picked yet, so only the area list is shown
            // with the success forward.
            if (fqf.getAreaID() > 0) {
                FAQTO[] faqs = asf.findFAQsByAreaID(fqf.getAreaID());
                AreaTO area = asf.findAreaByPK(fqf.getAreaID());
                fqf.setFAQs(faqs);
                fqf.setAreaDesc(area.getAreaDesc());
                // The forward name comes from the form's mode, so each mode value must be a
                // forward of the mapping.
                forward = fqf.getMode();
            }
        }
        return forward;
    }

    private String readAllAreasAndAssociatedTopics(FAQForm form,
                                                   HttpServletRequest request,
                                                   AppSessionFacade asf)
        throws RemoteException {
        Collection areasList = new java.util.ArrayList();
        Collection topicsList = new java.util.ArrayList();
        AreaTO[] allAreas = asf.findAreaAll();
        // Keeps only areas that have at least one topic, appending the area and its topic array at
        // the same position. For example areas A with one topic, B with none and C with two give
        // areas [A, C] and topics [[a1], [c1, c2]].
        for (int i = 0; i < allAreas.length; i++) {
            TopicTO[] assocTopics = 
                asf.findTopicsByAreaID(allAreas[i].getAreaID());
            if (assocTopics.length > 0) {
                areasList.add(allAreas[i]);
                topicsList.add(assocTopics);
            }
        }
        // The warning is stored for the page and the form's previous lists are left as they were.
        if (areasList.size() < 1) {
            ActionErrors errors = new ActionErrors();
            errors.add(WARNING, 
                       new ActionError("warning.noAreasAndAssocTopicsExist"));
            request.setAttribute(ERROR_KEY, errors);
            return WARNING; 
        }
        AreaTO[] areas = (AreaTO[])areasList.toArray(new AreaTO[areasList.size()]);
        TopicTO[][] topics = (TopicTO[][])topicsList.toArray(new TopicTO[topicsList.size()][]);
        form.setAreas(areas);
        form.setTopics(topics);
        return SUCCESS;
    }
    
    /**
     * For each index i, sets areaFlags[i] true when the FAQ's id is among area i's FAQ ids, and
     * topicIDs[i] to the id of a topic in area i that lists the FAQ, or 0 when none does; with
     * several matching topics the last one wins. Example: id 7, area 0 listing FAQs {3, 7} and its
     * topic 12 listing {7} gives areaFlags {0: true} and topicIDs {0: 12}. An id of 0 or less
     * leaves every flag false and every topic 0.
     */
    private void computeAreaAndTopicSelections(FAQForm form) {
        AreaTO[] areas = form.getAreas();
        TopicTO[][] topics = form.getTopics();
        int id = form.getId();
        Map areaFlags = new HashMap();
        Map topicIDs = new HashMap();
        boolean assoc;
        int topicID;
        
        // iterate through each area and determine which are associated with
        // this faq
        for (int i = 0; i < areas.length; i++) {
            // first do the areas
            AreaTO area = areas[i];
            int[] areaFAQIDs = area.getFAQIDs();
            assoc = false;
            if (id > 0) {
                for (int j = 0; j < areaFAQIDs.length; j++) {
                    if (id == areaFAQIDs[j]) assoc = true;
                }
            }
            areaFlags.put(new Integer(i), new Boolean(assoc));
            // next do the topics associated with this area
            topicID = 0;
            TopicTO[] areaTopics = topics[i];
            if (id > 0) {
                for (int j = 0; j < areaTopics.length; j++) {
                    int[] topicFAQIDs = areaTopics[j].getFAQIDs();
                    for (int k = 0; k < topicFAQIDs.length; k++) {
                        if (id == topicFAQIDs[k])
                            topicID = areaTopics[j].getTopicID();
                    }
                }
            }
            topicIDs.put(new Integer(i), new Integer(topicID));
        }
        form.setAreaFlags(areaFlags);
        form.setTopicIDs(topicIDs);
    }

    /**
     * Returns area ids in index order for flagged areas; an index absent from the map counts as
     * not chosen. Example: flags {0: true, 1: false, 2: true} over areas with ids 4, 5, 9 give [4,
     * 9].
     */
    private int[] filterSelectedAreaIDs(Map areaFlags, AreaTO[] areas) {
        ArrayList areaIDsList = new ArrayList();
        for (int i = 0; i < areas.length; i++) {
            Boolean areaFlag = (Boolean)areaFlags.get(new Integer(i));
            if (areaFlag != null && areaFlag.booleanValue()) {
                areaIDsList.add(new Integer(areas[i].getAreaID()));
            }
        }
        int[] areaIDs = new int[areaIDsList.size()];
        for (int i = 0; i < areaIDsList.size(); i++) 
            areaIDs[i] = ((Integer)areaIDsList.get(i)).intValue();
        return areaIDs;
    }

    /**
     * Collects the topicIDs value for every flagged index, in the key order of areaFlags rather
     * than area index order; each flagged index must have an entry in topicIDs, and a value of 0
     * is passed on as is.
     */
    private int[] filterSelectedTopicIDs(Map areaFlags, Map topicIDs) {
        ArrayList topicIDsList = new ArrayList();
        Set keys = areaFlags.keySet();
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            Integer key = (Integer)iter.next();
            Boolean areaFlag = (Boolean)areaFlags.get(key);
            if (areaFlag != null && areaFlag.booleanValue()) {
                topicIDsList.add(topicIDs.get(key));
            }
        }
        int[] filteredTopicIDs = new int[topicIDsList.size()];
        for (int i = 0; i < topicIDsList.size(); i++) 
            filteredTopicIDs[i] = ((Integer)topicIDsList.get(i)).intValue();
        return filteredTopicIDs;
    }
}
