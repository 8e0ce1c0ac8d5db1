package jaltetor.struts.actions;

import jaltetor.beans.ExceptionWrapperBean;
import jaltetor.utils.Constants;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The ShowStackTraceAction class is what presents the stackTrace so that the user
 * can see what exactly is causing the problem.  It reads the exception stored in
 * the session, wraps it in an ExceptionWrapperBean and forwards to the page that
 * displays the error.
 *
 */
public class ShowStackTraceAction extends Action
{
    /**
     * Builds the bean shown by the error page from the exception kept in the session under
     * "ThrownException".
     */
    public final ActionForward perform(ActionMapping mapping,
                                       ActionForm form,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
        throws IOException, ServletException
    {
        HttpSession session = request.getSession();
        // The attribute is read but not removed, so later requests show the same exception until
        // something else replaces it.
        Exception ex = (Exception)session.getAttribute(Constants.THROWNEXCEPTION);
        ExceptionWrapperBean exb = new ExceptionWrapperBean();
        
        if (ex != null) {
            exb.setException(ex);
        } else {
            // A placeholder exception gives the page a message, type and trace even when nothing
            // was stored.
            exb.setException(new Exception(Constants.EXCEPTIONWRAPPERBEANMSG));
        }
        
        // The page finds the bean under the request attribute "ExceptionWrapperBean".
        request.setAttribute(Constants.EXCEPTIONWRAPPERBEAN, exb);
        return mapping.findForward("forward");
    }
}
