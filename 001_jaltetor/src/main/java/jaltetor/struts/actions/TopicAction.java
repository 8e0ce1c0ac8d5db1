/*
 * Handles topic maintenance for the dispatcher in FAQAbstractAction. Each topic belongs to one
 * area, so the create, edit and validation paths load the full area list into the form for the
 * page to offer, falling back to the warning forward when no area exists. Saves pass the
 * description and the chosen area id to the session facade, and a query lists every topic with its
 * area.
 */
package jaltetor.struts.actions;

import jaltetor.AppSessionFacade;
import jaltetor.AreaTO;
import jaltetor.TopicTO;
import jaltetor.struts.forms.TopicForm;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;

public final class TopicAction extends FAQAbstractAction {
    public ActionErrors validate(ActionForm form, HttpServletRequest request, 
                                 AppSessionFacade asf) throws RemoteException {
        TopicForm tf = (TopicForm)form;
        // need to read areas because this array may have been lost
        // in the transition between form/action/jsp
        readAllAreas(tf, request, asf);

        ActionErrors errors = new ActionErrors();
        // topic description is required
        if (tf.getTopicDesc() == null || tf.getTopicDesc().length() < 1) {
            errors.add("topicDesc", 
                       new ActionError("errors.topicDesc.required"));
        }
        return errors;
    }

    public String create(ActionForm form, HttpServletRequest request, 
                         AppSessionFacade asf) throws RemoteException {
        TopicForm tf = (TopicForm) form;
        return readAllAreas(tf, request, asf);
    }

    public String update(ActionForm form, HttpServletRequest request, 
                         AppSessionFacade asf) throws RemoteException {
        TopicForm tf = (TopicForm) form;
        // Loads the stored topic by the form's id; the area list is read last, so its warning
        // result replaces success when no area exists.
        TopicTO topic = asf.findTopicByPK(tf.getId());
        tf.setTopicDesc(topic.getTopicDesc());
        tf.setAreaID(topic.getAreaID());
        return readAllAreas(tf, request, asf);
    }
    
    public String saveCreate(ActionForm form, HttpServletRequest request, 
                             AppSessionFacade asf) throws RemoteException {
        TopicForm tf = (TopicForm)form;
        // Keeping the new id in the form routes a resubmission to saveUpdate.
        tf.setId(asf.createTopic(tf.getTopicDesc(), tf.getAreaID()));
        return SUCCESS;
    }

    public String saveUpdate(ActionForm form, HttpServletRequest request,
                             AppSessionFacade asf) throws RemoteException {
        TopicForm tf  = (TopicForm)form;
        asf.updateTopic(tf.getId(), 
                        tf.getTopicDesc(), 
                        tf.getAreaID());
        return SUCCESS;
    }
    
    public String query(ActionForm form, HttpServletRequest request, 
                        AppSessionFacade asf) throws RemoteException {
        // find all topics
        TopicTO[] topics = asf.findTopicAll();
        request.setAttribute("topics", topics);
        // find the associated area for each topic
        AreaTO[] areas = new AreaTO[topics.length];
        for (int i = 0; i < topics.length; i++) 
            areas[i] = asf.findAreaByPK(topics[i].getAreaID());
        request.setAttribute("areas", areas);
        return SUCCESS;
    }

    private String readAllAreas(TopicForm form, HttpServletRequest request, 
                                AppSessionFacade asf) throws RemoteException {
        AreaTO[] areas = asf.findAreaAll();
        // A null or empty result stores the warning and leaves the form's area list unchanged.
        if (areas == null || areas.length < 1) {
            ActionErrors errors = new ActionErrors();
            errors.add(WARNING, new ActionError("warning.noAreasExist"));
            request.setAttribute(ERROR_KEY, errors);
            return WARNING;
        }
        form.setAreas(areas);
        return SUCCESS;
    }
}
