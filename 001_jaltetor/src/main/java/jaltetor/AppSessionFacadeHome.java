package jaltetor;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session facade, found at java:comp/env/ejb/AppSessionFacadeHome.
 */
public interface AppSessionFacadeHome extends EJBHome {
    AppSessionFacade create() throws RemoteException, CreateException;
}
