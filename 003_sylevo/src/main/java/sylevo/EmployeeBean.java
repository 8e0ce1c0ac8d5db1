package sylevo;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * CMP 2.x entity bean behind Employee/EmployeeHome; the fields and finders are in META-INF/ejb-jar.xml.
 */
public abstract class EmployeeBean implements EntityBean {
    private EntityContext context;

    public abstract Integer getEmpNo();
    public abstract void setEmpNo(Integer empNo);
    public abstract String getEmpName();
    public abstract void setEmpName(String empName);
    public abstract Float getSalary();
    public abstract void setSalary(Float salary);

    public EmployeePK ejbCreate(Integer empNo, String empName, Float salary) throws CreateException {
	// The container does not refuse an existing key by itself: ask the own home first.
	try {
	    ((EmployeeHome)context.getEJBHome()).findByPrimaryKey(new EmployeePK(empNo));
	    throw new DuplicateKeyException("Employee " + empNo + " already exists");
	} catch (ObjectNotFoundException e) {
	    // not there yet: go on
	} catch (FinderException | java.rmi.RemoteException e) {
	    throw new CreateException(e.getMessage());
	}
	setEmpNo(empNo);
	setEmpName(empName);
	setSalary(salary);
	return null;
    }

    public void ejbPostCreate(Integer empNo, String empName, Float salary) {
    }

    public void setEntityContext(EntityContext context) {
	this.context = context;
    }

    public void unsetEntityContext() {
	this.context = null;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() {
    }
}
