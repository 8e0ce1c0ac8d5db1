/*
 * Handles area maintenance for the dispatcher in FAQAbstractAction, which calls one method per
 * request and maps the returned name to a forward. Editing copies a stored area into the form,
 * saving passes validate and then creates or updates through the session facade, and a query lists
 * every area.
 */
package jaltetor.struts.actions;

import jaltetor.AppSessionFacade;
import jaltetor.AreaTO;
import jaltetor.struts.forms.AreaForm;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;

public final class AreaAction extends FAQAbstractAction {

    public ActionErrors validate(ActionForm form, HttpServletRequest request,
                                 AppSessionFacade asf) throws RemoteException {
        AreaForm af = (AreaForm)form;
        ActionErrors errors = new ActionErrors();
        // area description is required
        if (af.getAreaDesc() == null || af.getAreaDesc().length() < 1) {
            errors.add("areaDesc", 
                       new ActionError("errors.areaDesc.required"));
        }
        return errors;
    }    

    /**
     * Loads nothing, since a new area needs only a description typed into the form, so the success
     * forward is returned directly.
     */
    public String create(ActionForm form, HttpServletRequest request, 
                         AppSessionFacade asf) {
        return SUCCESS;
    }
    
    public String update(ActionForm form, HttpServletRequest request, 
                         AppSessionFacade asf) throws RemoteException {
        AreaForm af = (AreaForm) form;
        // The form's id selects the area, and its id and description are copied back so the edit
        // page shows the stored values.
        AreaTO area = asf.findAreaByPK(af.getId());
        af.setId(area.getAreaID());
        af.setAreaDesc(area.getAreaDesc());
        return SUCCESS;
    }
    
    public String saveCreate(ActionForm form, HttpServletRequest request, 
                             AppSessionFacade asf) throws RemoteException {
        AreaForm af = (AreaForm)form;
        // Storing the new id in the form means a later save of the same form has a nonzero id and
        // is routed to saveUpdate instead of creating a second area.
        af.setId(asf.createArea(af.getAreaDesc()));
        return SUCCESS;
    }
    
    public String saveUpdate(ActionForm form, HttpServletRequest request,
                             AppSessionFacade asf) throws RemoteException {
        AreaForm af  = (AreaForm)form;
        asf.updateArea(af.getId(), af.getAreaDesc());
        return SUCCESS;
    }

    public String query(ActionForm form, HttpServletRequest request, 
                        AppSessionFacade asf) throws RemoteException {
        AreaTO[] areas = asf.findAreaAll();
        // The page reads the list from the request attribute named areas.
        request.setAttribute("areas", areas);
        return SUCCESS;
    }
}
