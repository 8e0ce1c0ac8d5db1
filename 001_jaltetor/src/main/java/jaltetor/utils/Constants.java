package jaltetor.utils;

/**
 * These are shared names and a fallback message for passing exceptions to views.
 */
public class Constants {
	/**
	 * Used to pass a thrown exception back to a jsp.
	 */
	public static final String THROWNEXCEPTION = "ThrownException";

	/**
	 * Variable used to pass exceptions to views.
	 */
	public static final String EXCEPTIONWRAPPERBEAN = "ExceptionWrapperBean";

	/**
	 * Default exception message if an exception is found to be null.
	 */
	public static final String EXCEPTIONWRAPPERBEANMSG = "There are no current exceptions available to display.";
}
