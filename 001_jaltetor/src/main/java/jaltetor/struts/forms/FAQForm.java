package jaltetor.struts.forms;

import jaltetor.AreaTO;
import jaltetor.TopicTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * This is the Form class which handles FAQ Entry (Add/Update page). 
 * <p>
 * If request-scoped, the data is associated with the request parameters, otherwise it is 
 * associated with session-scoped.
 * 
 * @see org.apache.struts.action.ActionForm
 * @see FAQAbstractForm 
 **/
public final class FAQForm extends FAQAbstractForm implements Serializable{

     /**
     * Question part of FAQ.
     */
    private String question;
    
    /**
    * The answer part of FAQ.
    */
    private String answer; 
    
   /**
    * The internal flag for this FAQ.
    */
    private boolean internalFlag = false;   
   
    /**
    * The Product Version property.
    */
    private String productVersion;

    /**
    * The array of Areas for this FAQ.
    */
    private AreaTO[] areas;
    
    /**
    * The Map of selected Areas flags for this FAQ.
    */
    private Map areaFlags = new HashMap();
    
    /**
    * The Array of Array of Topics for this FAQ.
    */
    private TopicTO[][] topics;

    /**
    * The Map of selected Topic ID's for this FAQ.
    */
    private Map topicIDs = new HashMap();


    
    /**
    * Get question of an entry.
    * @return The question part conatined in FAQ Entry.
    **/
    public String getQuestion(){
        return question;
    }
    
    /**
    * Set the question part of an entry.
    * @param question The question to set.
    **/
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
    * Get the answer part of an entry.
    * @return The answer part conatined in FAQ Entry.
    **/
    public String getAnswer(){
        return answer;
    }
    
    /**
    * Set the answer to an entry.
    * @param answer The answer to set.
    **/
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    
     /**
    * Get the internal flag from the FAQ Entry.
    * @return The internal flag for this FAQ.
    **/
    public boolean isInternalFlag() {
        return this.internalFlag;
    }

    /**
    * Set the internal flag for FAQ Entry.
    * @param internalFlag The internal flag for this FAQ.
    **/
    public void setInternalFlag(boolean internalFlag){
        this.internalFlag = internalFlag;
    }
     /**
    * Get the Product Version property for this FAQ Entry.
    * @return The Product Version property for this FAQ.
    **/   
    public String getProductVersion(){
        return productVersion;
    }
    
    /**
    * Set the Product Version property for this FAQ.
    * @param productVersion the Product Version property for this FAQ.
    **/
    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }
     /**
    * Get the array of AreaTO objects associated with this FAQ.
    * @return The array of AreaTO objects.
    **/
    public AreaTO[] getAreas(){
        return areas;
    }
    
    /**
    * Set the array of AreaTO objects.
    * @param areas The array of AreaTO objects associated with this FAQ.
    **/
    public void setAreas(AreaTO[] areas) {
        this.areas = areas;
    }
    /**
    * Get the Map of flags which indicates whether Areas is selected or not.
    * @return Get the Map of flags keyed by position in the areas array.
    **/
    public Map getAreaFlags(){
        return areaFlags;
    }
    
    /**
    * Set the Map of flags which indicates whether Areas is selected or not.
    * @param areaFlags The Map of selected flags for this FAQ Entry.
    **/
    public void setAreaFlags(Map areaFlags) {
        this.areaFlags = areaFlags;
    }
    /**
    * Get the Boolean flag for specific Area for this FAQ.
    * @param areaIndex Position of the area in the areas array.
    * @return the Boolean flag of the area at that position.
    **/
    public Boolean getAreaFlag(int areaIndex){
        // Keys are boxed Integer positions, so an entry put under any other key type is never
        // found by this lookup.
        Boolean flag =  (Boolean)this.areaFlags.get(new Integer(areaIndex));
        // An area with no entry reads as not selected, so callers get false instead of null.
        return ((flag != null) ? flag : new Boolean(false));
    }

    /**
    * Set the value to the Boolean flag for specific Area for this FAQ.
    * @param areaIndex Position of the area in the areas array.
    * @param flag The Boolean value to set; null is stored as false.
    **/
    public void setAreaFlag(int areaIndex, Boolean flag){
        // Storing false for null keeps getAreaFlag free of nulls and makes a null flag read the
        // same as an unset one.
        if (flag == null){
            flag = new Boolean(false);
        }

        this.areaFlags.put(new Integer(areaIndex), flag);
    }
    /**
    * Get the array of TopicTO objects for this FAQ.
    * @return The array of TopicTO objects.
    **/
    public TopicTO[][] getTopics(){
        return topics;
    }

    /**
    * Set the array of TopicTO objects for this FAQ.
    * @param topics The array of TopicTO objects.
    **/
    public void setTopics(TopicTO[][] topics){
        this.topics = topics;
    }

    /**
    * Get the Map of Topic ID's keyed by position in the areas array.
    * @return The Map of Topic ID keyed by area position.
    **/
    public Map getTopicIDs(){
        return topicIDs;
    }

    /**
    * Set the Map of Topic ID's keyed by position in the areas array.
    * @param topicIDs The Map of Topic ID keyed by area position.
    **/
    public void setTopicIDs(Map topicIDs){
        this.topicIDs = topicIDs;
    }
    /**
    * Get the selected Topic ID for the area at a position.
    * @param areaIndex Position of the area in the areas array.
    * @return The Topic ID.
    **/
    public Integer getTopicID(int areaIndex){
        // This is the same Integer-keyed lookup as for area flags; the map holds one selected
        // Topic ID per area position.
        Integer id = (Integer)this.topicIDs.get(new Integer(areaIndex));
        // 0 stands for no topic chosen in the area, so an absent entry and a stored 0 cannot be
        // told apart.
        return ((id != null) ? id : new Integer(0));
    }

    /**
    * Set the selected topic ID for the area at a position.
    * @param areaIndex Position of the area in the areas array.
    * @param id The Topic ID.
    **/
    public void setTopicID(int areaIndex, Integer id){
        // Null becomes 0 so every stored value is a non-null Integer and getTopicID never returns
        // null.
        if (id == null){
            id = new Integer(0);
        }

        this.topicIDs.put(new Integer(areaIndex), id);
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
        this.question = null;
        this.answer = null;
        // If the request omits this parameter, the flag stays false after population.
        this.internalFlag = false;
        this.productVersion = null;
        this.areas = null;
        // The maps are emptied in place rather than replaced. A map passed to setAreaFlags or
        // setTopicIDs, or one obtained earlier from a getter, is cleared too.
        this.areaFlags.clear();
        this.topics = null;
        // After reset the form holds no areas, topics or selections, so nothing from an earlier
        // request carries into the next population.
        this.topicIDs.clear();
    }
}
