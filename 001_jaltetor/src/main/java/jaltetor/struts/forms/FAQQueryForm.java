package jaltetor.struts.forms;

import jaltetor.AreaTO;
import jaltetor.FAQTO;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * This is the Form class which handles request parameters from the client browser gui (FAQ
 * Topic List Page). 
 * <p>
 * If request-scoped, the data is associated with the request parameters, otherwise it is 
 * associated with session-scoped.
 * 
 * @see org.apache.struts.action.ActionForm
 * @see FAQAbstractForm
 **/
public final class FAQQueryForm extends FAQAbstractForm implements Serializable{

    /**
    * Request mode.
    */
   private String mode;

   /**
    * Array of areas handled by the application.
    */
   private AreaTO[] areas;

   /**
    * Area Id property.
    */
   private int areaID;

   /**
    * The internal flag for this FAQ list.
    */
   private boolean internalFlag = true;   

   /**
    * This is the Array of FAQ Entries under the specified Area.
    */
   private FAQTO[] FAQs;

   /**
    * This is the Area description.
    */
   private String areaDesc;

   /**
    * Get the requested mode.
    * @return The requested mode.
    **/
   public String getMode(){
       return mode;
   }
   
   /**
    * Set the mode for this form.
    * @param mode The mode for this form.
    **/
   public void setMode(String mode) {
       this.mode = mode;
   }

   /**
    * Get the array of AreaTO objects.
    * @return The array of AreaTO objects.
    **/
   public AreaTO[] getAreas(){
       return areas;
   }
   
   /**
    * Set the array of AreaTO objects.
    * @param areas Array of AreaTO objects.
    **/
   public void setAreas(AreaTO[] areas) {
       this.areas = areas;
   }

   /**
    * Get the Area Id property.
    * @return The Area Id property.
    **/
   public int getAreaID(){
       return areaID;
   }

     /**
    * Set the Area Id property.
    * @param areaID The Area Id property.
    **/
   public void setAreaID(int areaID) {
       this.areaID = areaID;
   }
   
     /**
    * Get the internal flag from the FAQ List Page.
    * @return The internal flag for this FAQ.
    **/
    public boolean isInternalFlag() {
        return this.internalFlag;
    }

     /**
    * Set the internal flag for FAQ list Page.
    * @param internalFlag The internal flag for this FAQ.
    **/
    public void setInternalFlag(boolean internalFlag){
        this.internalFlag = internalFlag;
    }

     /**
    * Get the array of FAQTO objects associated with this Area.
    * @return The array of FAQTO objects.
    **/
    public FAQTO[] getFAQs(){
       return FAQs;
   }
   
   /**
    * Set the array of FAQTO objects.
    * @param FAQs Array of FAQTO objects.
    **/
   public void setFAQs(FAQTO[] FAQs) {
       this.FAQs = FAQs;
   }

     /**
    * Get the Area description.
    * @return The Area description.
    **/
    public String getAreaDesc(){
       return areaDesc;
   }
   
  /**
    * Set the Area description.
    * @param areaDesc The Area description.
    **/
   public void setAreaDesc(String areaDesc) {
       this.areaDesc = areaDesc;
   }

   /**
    * Reset or nullify all the properties associated with Form bean before request.
    * Called prior to properties being populated with new request parameter values.
    * @param mapping The mapping used to select this instance.
    * @param request The servlet request we are processing.
    **/
   public void reset(ActionMapping mapping, HttpServletRequest request){
       // call parent's reset
       super.reset();
       // Every property goes back to its initial value so that a session-scoped instance does not
       // carry data from an earlier request.
       this.mode = null;
       this.areas = null;
       // 0 is what remains when the request carries no areaID parameter.
       this.areaID = 0;
       // This restores true, matching the field's initializer, so a request without this parameter
       // leaves the internal flag on. This is the opposite of the default in FAQForm.
       this.internalFlag = true;
       // FAQs and areas are null until set again, so readers of these getters must allow null.
       this.FAQs = null;
       this.areaDesc = null;
   }
}
