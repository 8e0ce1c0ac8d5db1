/*
 * Remote client view of an employee entity bean, with a readable employee number and a readable
 * and writable name and salary; every call can fail with RemoteException.
 */
package sylevo;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Employee entity bean.
 */
public interface Employee extends EJBObject {
    public Integer getEmpNo() throws RemoteException;
    public String getEmpName() throws RemoteException;
    public void setEmpName(String empName) throws RemoteException;
    public Float getSalary() throws RemoteException;
    public void setSalary(Float salary) throws RemoteException;
}
