/*
 * Wraps a caught exception together with its message, its printed stack trace and its class name
 * as strings, so a page can read them through the getters. setException fills these text fields at
 * once through private setters, so callers never set them separately.
 */
package jaltetor.beans;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class ExceptionWrapperBean implements Serializable {
   private Exception m_exception = null;
   private String m_exceptionMessage = null;
   private String m_exceptionStackTrace = null;
   private String m_exceptionType = null;
    
   /**
    * With a null argument only the message is replaced by a fixed notice; the type and trace keep
    * their earlier values, which are null on a new bean.
    */
   public void setException(Exception ex) throws IOException {
      m_exception = ex;
      if (null != getException()) {
         setExceptionMessage(getException().getMessage());
         StringWriter sw = new StringWriter();
         PrintWriter pw = new PrintWriter(sw);
         getException().printStackTrace(pw);
         setExceptionStackTrace(sw.getBuffer().toString());
         setExceptionType(getException().getClass().getName());
      }
      else {
         setExceptionMessage("A valid exception was not provided");
      }
   }
   public Exception getException() {
      return m_exception;
   }
   public String getExceptionType() {
      return m_exceptionType;
   }
   private void setExceptionType(String type) {
      m_exceptionType = type;
   }
   private void setExceptionMessage(String msg) {
      m_exceptionMessage = msg;
   }
   public String getExceptionMessage() {
      return m_exceptionMessage;
   }
   private void setExceptionStackTrace(String trace) {
      m_exceptionStackTrace = trace;
   }
   public String getExceptionStackTrace() {
      return m_exceptionStackTrace;
   }
}
