package jaltetor.struts.forms;

import jaltetor.AreaTO;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * This is the Form class which handles Add Simple Topic page.
 * <p>
 * If request-scoped, the data is associated with the request parameters, otherwise it is 
 * associated with session-scoped.
 * 
 * @see org.apache.struts.action.ActionForm
 * @see FAQAbstractForm 
 **/

public final class TopicForm extends FAQAbstractForm implements Serializable{

     /**
    * Topic description property.
    */
    private String topicDesc;
    
    /**
    * Area Id property.
    */
    private int areaID; 
    
   /**
    * Array of areas property.
    */
    private AreaTO[] areas;   
 
   /**
    * Get Topic description from the Add Topic Page.
    * @return The topic description property.
    **/
    public String getTopicDesc(){
        return topicDesc;
    }
    
    /**
    * Set Topic description for the topic form.
    * @param topicDesc The topic description.
    **/
    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    /**
    * Get the Area Id property for this Add Topic page.
    * @return The Area Id property.
    **/
    public int getAreaID(){
        return areaID;
    }
    
    /**
    * Set the Area Id property for this topic.
    * @param areaID the Area Id property for this topic.
    **/
    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }
    
    /**
    * Get the array of AreaTO objects associated with this topic form.
    * @return The array of AreaTO objects.
    **/
    public AreaTO[] getAreas(){
        return areas;
    }
    
    /**
    * Set the array of AreaTO objects.
    * @param areas The array of AreaTO objects associated with this topic form.
    **/
    public void setAreas(AreaTO[] areas) {
        this.areas = areas;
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
        // Clearing all three properties keeps a session-scoped instance from showing the previous
        // topic, area or area list.
        this.topicDesc = null;
        // An areaID missing from the request stays 0 after population.
        this.areaID = 0;
        // areas is null after reset until it is set again, so readers of getAreas must allow null.
        this.areas = null;
    }
}
