package jaltetor.struts.forms;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * This is the Form class which handles the Add/Update Area page.
 *
 * @see org.apache.struts.action.ActionForm
 * @see FAQAbstractForm
 **/
public final class AreaForm extends FAQAbstractForm implements Serializable {

    /**
    * Area description property.
    */
    private String areaDesc;

    public String getAreaDesc() {
        return areaDesc;
    }

    public void setAreaDesc(String areaDesc) {
        this.areaDesc = areaDesc;
    }

   /**
    * Reset or nullify all the properties associated with Form bean before request.
    * @param mapping The mapping used to select this instance.
    * @param request The servlet request we are processing.
    **/
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // call parent's reset
        super.reset();
        this.areaDesc = null;
    }
}
