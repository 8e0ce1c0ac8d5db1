/*
 * Provides one entry point for the FAQ, area and topic actions: perform finds or creates the
 * remote session facade, reads the requested action from the form or a request parameter, and
 * calls the matching subclass method. Saves run validate first and pick saveCreate or saveUpdate
 * by whether the form id is zero. The string each method returns is looked up as a forward in the
 * mapping, while an unknown action or any exception leads to the error forward with the exception
 * stored on the request. The facade is cached in the HTTP session, so requests of one session
 * share it.
 */
package jaltetor.struts.actions;

import jaltetor.AppSessionFacade;
import jaltetor.AppSessionFacadeHome;
import jaltetor.struts.forms.FAQAbstractForm;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The FAQAbstractAction class implements common processing behavior required by
 * concrete implementations of the Struts Action class.
 *
 */
public abstract class FAQAbstractAction extends Action {
    /**
     * Forward names that subclasses return and that each mapping must define.
     */
    final String SUCCESS = "success";
    final String WARNING = "warning";
    final String ERROR = "error";
    /**
     * Request parameter read for the action name when no form is bound to the mapping.
     */
    final String ACTION = "action";
    final String CREATE = "create";
    final String UPDATE = "update";
    final String SAVE = "save";
    final String QUERY = "query";
    final String ID = "id";
    /**
     * Session attribute key that caches the facade between requests; the lookup name below is the
     * JNDI entry of its home interface.
     */
    final String ASF = "asf";
    final String ASF_LOOKUP = "java:comp/env/ejb/AppSessionFacadeHome";

    public final ActionForward perform(ActionMapping mapping, 
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
        throws IOException, ServletException {
        try {
            String forward = null;

            // Get the AppSessionFacade object from the session
            AppSessionFacade asf = getAppSessionFacade(request.getSession());

            // Extract attributes we will need
            FAQAbstractForm af = (FAQAbstractForm)form;
            String action;
            if (af != null) 
                action = af.getAction();
            else
                action = request.getParameter(ACTION);

            // Process the specified action
            if (CREATE.equals(action)) {
                forward = create(form, request, asf);
            } else if (UPDATE.equals(action)) {
                forward = update(form, request, asf);
            } else if (SAVE.equals(action)) {
                ActionErrors errors = validate(form, request, asf);
                // On validation errors nothing is saved; the errors go under the Struts error key
                // and the success forward is used so the page can render them.
                if (errors.size() > 0) {
                    request.setAttribute(ERROR_KEY, errors);
                    forward = SUCCESS;
                } else {
                    // An id of 0 means no record exists yet, so a create is done; any other id
                    // updates that record.
                    if (af.getId() == 0) 
                        forward = saveCreate(form, request, asf);
                    else
                        forward = saveUpdate(form, request, asf);
                }
            } else if (QUERY.equals(action)) {
                forward = query(form, request, asf);
            }
            
            // Return the original forward for this action
            if (null != forward) {
                return mapping.findForward(forward);
            } 
            else  {
                // A missing or unrecognised action leaves forward null and is turned into an
                // exception, so it takes the same error path as a failure.
                throw new Exception("FAQAbstractAction: Unknown Action!");
            }
        } catch (Exception e) {
            // This is the standard attribute name a JSP error page reads its exception from;
            // subclass exceptions, facade remote errors and lookup failures all end here.
            request.setAttribute("javax.servlet.jsp.jspException", e);
        }
        // Return error forward for this action
        return mapping.findForward(ERROR);
    }
        
    /**
     * The first call in a session looks up the home by JNDI, narrows it for RMI-IIOP, creates a
     * facade and caches it; later calls return the cached one.
     */
    private AppSessionFacade getAppSessionFacade(HttpSession session)
        throws RemoteException, CreateException, NamingException {
        AppSessionFacade asf = 
            (AppSessionFacade)session.getAttribute(ASF);
        
        if (asf == null) {
            InitialContext ic = new InitialContext();
            Object objref = ic.lookup(ASF_LOOKUP);
            AppSessionFacadeHome home = (AppSessionFacadeHome) 
                PortableRemoteObject.narrow(objref, 
                                            AppSessionFacadeHome.class);
            asf = home.create();
            session.setAttribute(ASF, asf);
        }
        return asf;
    }
    
    // abstract methods that must be implemented by concrete subclasses 
    abstract ActionErrors validate(ActionForm form, HttpServletRequest request,
                                   AppSessionFacade asf) throws Exception;
    abstract String create(ActionForm form, HttpServletRequest request, 
                           AppSessionFacade asf) throws Exception;
    abstract String update(ActionForm form, HttpServletRequest request, 
                           AppSessionFacade asf) throws Exception;
    /**
     * Called only from the save branch after validate returned no errors and the form id is 0;
     * saveUpdate below is used for any other id.
     */
    abstract String saveCreate(ActionForm form, HttpServletRequest request, 
                               AppSessionFacade asf) throws Exception;
    abstract String saveUpdate(ActionForm form, HttpServletRequest request, 
                               AppSessionFacade asf) throws Exception;
    abstract String query(ActionForm form, HttpServletRequest request, 
                          AppSessionFacade asf) throws Exception;
}
