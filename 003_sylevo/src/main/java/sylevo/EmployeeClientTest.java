/*
 * Runs a scripted round trip against the employee home to check that a create, edit and remove
 * sequence leaves the store as it was. It snapshots findAll, creates employee 1, tries a duplicate
 * create, renames the record, finds it by the new name and removes it by key. It then compares the
 * new findAll size with the snapshot and prints both collections. The steps run in a fixed order,
 * since each one after the first create depends on the record that create made.
 */
package sylevo;

public class EmployeeClientTest {
    public void runtest() {
	try {
            // Get a naming context
            javax.naming.Context ic = new javax.naming.InitialContext();
	    // Look up the home interface
	    EmployeeHome  home = (EmployeeHome)javax.rmi.PortableRemoteObject.narrow(
		ic.lookup("java:comp/env/EmployeeBean"), EmployeeHome.class);

	    Employee  rec1 = null;

	    // The collection is taken before any change so that its size can be compared after the
	    // removal.
	    java.util.Collection originalRecs = home.findAll();

	    // set test values
	    Integer     empNo1       = new Integer(1);
	    EmployeePK  pk1   	     = new EmployeePK(empNo1);
	    String      empName1     = "SCOTT";
	    Float       salary1      = new Float(1.0);

	    System.out.println("Adding SCOTT ...");
	    rec1 = home.create(empNo1, empName1, salary1);

	    System.out.println("Adding SCOTT again ...");
	    try {
		// A second create with the same key is expected to throw; catching Exception counts any
		// failure type as the expected outcome, and if no exception occurs nothing is printed.
		rec1 = home.create(empNo1, empName1, salary1);
	    } catch (Exception e) {
		System.out.println("->Expected exception: Entity already exists");
	    }
	    
	    System.out.println("Editing to replace SCOTT with BILLY ...");
	    // Only the name is changed, so the later findByName("BILLY") should match this record
	    // while salary stays 1.0.
	    rec1 = home.findByPrimaryKey(pk1);
	    rec1.setEmpName("BILLY");

	    System.out.println("Find BILLY ...");
	    java.util.Collection recs = home.findByName("BILLY");
	    java.util.Iterator i = recs.iterator();
	    // Only the first match from the iterator is narrowed and printed.
	    rec1 = (Employee)javax.rmi.PortableRemoteObject.narrow(i.next(), Employee.class);
	    System.out.println(">\t" + rec1.getEmpNo() + "\t" + rec1.getEmpName() + "\t" + rec1.getSalary());

	    System.out.println("Deleting SCOTT ...");
	    // Removal uses pk1, the key of employee 1, whatever name the record holds now.
	    home.remove(pk1);

	    System.out.println("Verifying original state ...");
	    recs = home.findAll();
	    // Only counts are compared: two rows before and two after prints okay, while a leftover
	    // employee 1 would give three and print failed.
	    if (originalRecs.size() == recs.size()) {
		System.out.println("->Verify okay.");
	    } else {
		System.out.println("->Verify failed.");
	    }

	    i = originalRecs.iterator();
	    while (i.hasNext()) {
		rec1 = (Employee)javax.rmi.PortableRemoteObject.narrow(i.next(), Employee.class);
		// Snapshot rows print with a "<" prefix and current rows, after "--", with ">", so the two
		// lists can be compared by eye.
		System.out.println("<" + "\t" + rec1.getEmpNo() + "\t" + rec1.getEmpName() + "\t" + rec1.getSalary());
	    }

	    System.out.println("--");

	    i = recs.iterator();
	    while (i.hasNext()) {
		rec1 = (Employee)javax.rmi.PortableRemoteObject.narrow(i.next(), Employee.class);
		System.out.println(">\t" + rec1.getEmpNo() + "\t" + rec1.getEmpName() + "\t" + rec1.getSalary());
	    }

	} catch (NumberFormatException e) {
	    System.err.println("NumberFormatException: " + e.getMessage());
	} catch (java.rmi.RemoteException e) {
	    System.err.println("RemoteException: " + e.getMessage());
	} catch (javax.naming.NamingException e) {
	    System.err.println("NamingException: " + e.getMessage());
	} catch (javax.ejb.CreateException e) {
	    System.err.println("CreateException: " + e.getMessage());
	} catch (javax.ejb.RemoveException e) {
	    System.err.println("RemoveException: " + e.getMessage());
	} catch (javax.ejb.FinderException e) {
	    System.err.println("FinderException: " + e.getMessage());
	}
    }
}
