/*
 * Remote EJB 2.x home of the Employee entity: it creates employees and finds them by key, by name
 * or all at once. EmployeeBean.ejbCreate calls findByPrimaryKey through this home to refuse an
 * empNo that already exists.
 */
package sylevo;

import java.rmi.RemoteException;
import java.util.Collection;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home interface of the Employee entity bean.
 */
public interface EmployeeHome extends EJBHome {
    public Employee create(Integer empNo, String empName, Float salary)
	throws CreateException, RemoteException;
    public Employee findByPrimaryKey(EmployeePK pk) throws FinderException, RemoteException;
    public Collection findByName(String empName) throws FinderException, RemoteException;
    public Collection findAll() throws FinderException, RemoteException;
}
