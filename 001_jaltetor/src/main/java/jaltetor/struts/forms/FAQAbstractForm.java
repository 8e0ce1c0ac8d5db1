package jaltetor.struts.forms;

import org.apache.struts.action.ActionForm;

/**
 * Base of the application's forms: the requested action (create, update, save, query) and the id
 * of the record it works on, 0 for one not yet stored.
 *
 * @see org.apache.struts.action.ActionForm
 **/
public abstract class FAQAbstractForm extends ActionForm {

    /**
    * The requested action.
    */
    private String action;

    /**
    * Id of the record.
    */
    private int id;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

   /**
    * Reset the properties held here; called by the subclasses' reset(mapping, request).
    **/
    public void reset() {
        this.action = null;
        this.id = 0;
    }
}
