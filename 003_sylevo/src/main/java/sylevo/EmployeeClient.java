/*
 * Runs an interactive console client for employee entities reached through a remote home interface
 * looked up by JNDI name. main either hands off to EmployeeClientTest when the first argument is
 * "test", or narrows the home object and loops reading one-letter commands from standard input.
 * Each command prompts for the fields it needs and calls create, remove, findByPrimaryKey, findAll
 * or findByName on the home. One try block encloses both the lookup and the loop, so the first
 * caught exception prints a message and ends the session.
 */
package sylevo;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class EmployeeClient {
    public static void main(String args[]) {

        // The length check comes first so that running with no arguments never indexes an empty
        // array; System.exit then keeps main from going on into the interactive client.
        if (args.length != 0 && args[0].equals("test")) {
	    EmployeeClientTest et = new EmployeeClientTest();
	    et.runtest();
            System.exit(0);
        }

	System.out.println("EmployeeClient.main(): client started...");

	try {
            // Get a naming context
            javax.naming.Context ic = new javax.naming.InitialContext();
	    // Look up the home interface
	    Object homeObject = ic.lookup("java:comp/env/EmployeeBean");
	System.out.println("EmployeeClient.main(): bean found...");
	    // narrow is used instead of a plain Java cast, as the portable way to convert a looked-up
	    // remote reference to EmployeeHome.
	    EmployeeHome  home = (EmployeeHome)javax.rmi.PortableRemoteObject.narrow(
		homeObject, EmployeeHome.class);
	    System.out.println("EmployeeClient.main(): home narrowed...");

	    // rec holds the most recently narrowed remote Employee and is reused across commands and
	    // loop iterations.
	    Employee  rec = null;

	    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	    String       opt = "";

	    while (true) {
	        System.out.print("[L]ist| [A]dd | [E]dit | [D]elete | [F]ind | [Q]uit: ");  
		System.out.flush();
	        opt = in.readLine();
		// readLine returns null at end of input, so end of input, an empty line or any line
		// starting with q or Q ends the loop; only the first character is examined, so "quit" or
		// "Query" also quit.
		if (opt == null || opt.length() == 0)
		    break;
		else if (opt.toUpperCase().charAt(0) == 'Q')
		    break;
		// Letters other than A, D, E, L or F match no case, and the loop simply prompts again.
		switch (opt.toUpperCase().charAt(0)) {
		case 'A':  {	// add
		    System.out.print("Enter integer value for empNo: "); System.out.flush();
		    // A non-integer entry such as "abc" throws NumberFormatException, which is caught
		    // outside the loop and ends the client.
		    Integer    empNo     = new Integer(in.readLine());
		    System.out.print("Enter string value for empName: "); System.out.flush();
		    String     empName = in.readLine();
		    System.out.print("Enter float value for salary: "); System.out.flush();
		    Float      salary = new Float(in.readLine());
		    rec = (Employee)javax.rmi.PortableRemoteObject.narrow(
			home.create(empNo, empName, salary), Employee.class);
		    System.out.println("EmployeeClient.main(): created " + empNo);
		    break;
		}
		case 'D':  {	// delete
		    System.out.print("Enter integer value for empNo: "); System.out.flush();
		    Integer    empNo     = new Integer(in.readLine());
		    // Removal goes through the home by primary key, so no Employee reference is fetched
		    // first.
		    home.remove(new EmployeePK(empNo));
		    System.out.println("EmployeeClient.main(): removed " + empNo);
		    break;
		}
		case 'E':  {	// edit
		    System.out.print("Enter integer value for empNo: "); System.out.flush();
		    Integer    empNo     = new Integer(in.readLine());
		    System.out.print("Enter string value for empName: "); System.out.flush();
		    String     empName = in.readLine();
		    System.out.print("Enter float value for salary: "); System.out.flush();
		    Float      salary = new Float(in.readLine());
		    // The record is located by key before updating, and a missing key raises
		    // FinderException, which ends the session; name and salary are then set as two
		    // separate remote calls.
		    rec = (Employee)javax.rmi.PortableRemoteObject.narrow(
			home.findByPrimaryKey(new EmployeePK(empNo)), Employee.class);
		    rec.setEmpName(empName);
		    rec.setSalary(salary);
		    System.out.println("EmployeeClient.main(): edited " + empNo);
		    break;
		}
		case 'L':  { 	// list
		    java.util.Collection recs = home.findAll();
		    java.util.Iterator i = recs.iterator();
		    int j = 0;
		    while (i.hasNext()) {
			rec = (Employee)javax.rmi.PortableRemoteObject.narrow(i.next(), Employee.class);
			// j counts printed rows from 0, so three employees print row-0 to row-2, followed by
			// "found 3".
			System.out.println("row-" +j++ + " " + rec.getEmpNo() + " " + rec.getEmpName() + " " + rec.getSalary());
		    }
		    System.out.println("EmployeeClient.main(): found " + recs.size());
		    break;
		}
		case 'F':  { 	// find
		    System.out.print("Enter string value for empName: "); System.out.flush();
		    String     empName = in.readLine();
		    // The typed text is passed to findByName exactly as entered, including an empty line.
		    java.util.Collection recs = home.findByName(empName);
		    java.util.Iterator i = recs.iterator();
		    int j = 0;
		    while (i.hasNext()) {
			rec = (Employee)javax.rmi.PortableRemoteObject.narrow(i.next(), Employee.class);
			System.out.println("row-" +j++ + " " + rec.getEmpNo() + " " + rec.getEmpName() + " " + rec.getSalary());
		    }
		    System.out.println("EmployeeClient.main(): found " + recs.size());
		    break;
		}
		}
	    }
	} catch (NumberFormatException e) {
	    // Each handler only prints the message, after which main returns.
	    System.err.println("NumberFormatException: " + e.getMessage());
	} catch (java.rmi.RemoteException e) {
	    System.err.println("RemoteException: " + e.getMessage());
	} catch (java.io.IOException e) {
	    System.err.println("IOException: " + e.getMessage());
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
