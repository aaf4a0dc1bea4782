package com.ibm.gre.engine.util;

import com.ibm.gre.engine.value.DBConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Locale;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Application exception whose errorKey selects a localized message template. Instances chain
 * through previous, starting with this exception.
 */
public class RecordManagerException extends Exception {

  private int errorKey;
  private String message;
  private String source; // source location taken from the stack trace
  private int exceptionType;

  private RecordManagerException previous;
  private Exception exception;
  private boolean handledError = false;
  private Locale locale = Locale.getDefault();

  /**
   * Each Error can have up to 4 parameters
   */
  private String[] params = new String[4];
  private int paramCount = 0;

  /**
   * Adds a parameter to fill out a message template
   * @param String parameterValue
   * @return void
   */

  public void addMessageParameter(String parameterValue) throws RecordManagerException {
    // params holds only indices 0 to 3, so a fifth parameter is rejected rather than written past
    // the array.
    if (paramCount > 3)
      throw new RecordManagerException(BusinessLayerError.RECORD_MANAGER_EXCEPTION_PARAMETER_SIZE, "Parameter size exceeded.  Maximum is 4.", this.getClass().getName(), 1);
    params[paramCount] = parameterValue;
    paramCount++;
  }

  /**
   * Maps a SQLException to an errorKey according to the database type. A code above the type's
   * offset is treated as a deliberately raised application error. The offset is removed, and the
   * error is marked handled so its text comes from the message templates.
   */
  public RecordManagerException(
    String methodName,
    SQLException sqlexception,
    DBConfig xmlDBconfig) {
    previous = null;
    exceptionType = 2;

    // A new SQLException copying the message, state and code is kept. getMessage and
    // getErrorsAsXMLElement rely on this being a SQLException.
    exception = (Exception) new SQLException(sqlexception.getMessage(), sqlexception.getSQLState(), sqlexception.getErrorCode()).fillInStackTrace();
    source = getSourceMethod(methodName);
    message = sqlexception.getMessage();

    switch (xmlDBconfig.getDbType()) {
      case 1 :
        // Example: code 50012 gives errorKey 12 and exceptionType 0. Code 50000 itself is not
        // above the offset, so it stays unhandled with errorKey 50000.
        if (sqlexception.getErrorCode() > 50000) {
          errorKey = sqlexception.getErrorCode() - 50000;
          handledError = true;
          exceptionType = 0;
        } else {
          errorKey = sqlexception.getErrorCode();
        }
        break;
      case 2 :
        // Same rule with offset 20000, so code 20005 gives errorKey 5.
        if (sqlexception.getErrorCode() > 20000) {
          errorKey = sqlexception.getErrorCode() - 20000;
          handledError = true;
          exceptionType = 0;
        } else {
          errorKey = sqlexception.getErrorCode();
        }
        break;
      case 3 :
        // for DB2, parse the SQL Error message
        if (sqlexception.getErrorCode() == -438) {
          int in = message.indexOf("[TS] Error Code: ");
          if (in != -1) {
            // Reads exactly five characters after the marker and removes the 50000 offset. For
            // example, "[TS] Error Code: 50017" gives 17. Fewer than five characters, or
            // non-digits, throw out of the constructor.
            errorKey = Integer.parseInt(message.substring(in + "[TS] Error Code: ".length(), in + "[TS] Error Code: ".length() + 5));
            errorKey = errorKey - 50000;

            handledError = true;
            exceptionType = 0;
          } else {
            errorKey = sqlexception.getErrorCode();
          }
        } else if (sqlexception.getErrorCode() == -723) {
          // Added to trap Stored Procedure AddError
          // SQL0723N  An error occurred in a triggered SQL statement in trigger "IBMIR_MGR.ADD_
          // ERROR".  Information returned for the error includes SQLCODE "-204", SQLSTATE "42704"
          // and message tokens "TS_RELEASE".  SQLSTATE=09000
          errorKey = 59; // couldn't get errmsg in sqlexception for tokens
          handledError = true;
          exceptionType = 0;
        } else if ((sqlexception.getErrorCode() == -803) || (sqlexception.getErrorCode() == -530) || (sqlexception.getErrorCode() == -532) || (sqlexception.getErrorCode() == -445)) {
          // Ask the database to translate the error code and message
          errorKey = translateError(sqlexception.getErrorCode(), sqlexception.getMessage(), xmlDBconfig);
          if (errorKey > 0) {
            errorKey = errorKey - 50000;
            handledError = true;
            exceptionType = 0;
          } else {
            errorKey = sqlexception.getErrorCode();
          }
        } else {
          errorKey = sqlexception.getErrorCode();
        }

        break;
      // Other database types keep the raw vendor code and stay unhandled with exceptionType 2.
      default :
        errorKey = sqlexception.getErrorCode();
        break;
    }
  }

  public RecordManagerException(int errorKey, String message, String methodName, int ExceptionType, Exception exception) {
    this(errorKey, message, methodName, ExceptionType, null, exception);
  }

  public RecordManagerException(int errorKey, String message, String methodName, int ExceptionType) {
    this(errorKey, message, methodName, ExceptionType, null, null);
  }

  public RecordManagerException(int errorKey, String methodName, int ExceptionType) {
    this(errorKey, null, methodName, ExceptionType, null, null);
  }

  /**
   * The other int-keyed constructors delegate here. source is resolved from this exception's own
   * stack trace while it is being constructed.
   */
  public RecordManagerException(
    int key,
    String message,
    String methodName,
    int ExceptionType,
    RecordManagerException previous,
    Exception exception) {
    errorKey = key;
    this.message = message;
    source = getSourceMethod(methodName);
    exceptionType = ExceptionType;
    this.previous = previous;
    this.exception = exception;
  }

  /**
   * Returns the root exception in the chain of exceptions.
   */
  public RecordManagerException getRootException() {
    RecordManagerException root = null;
    RecordManagerException rme = previous;
    while (rme != null) {
      root = rme;
      rme = rme.previous;
    }
    return root;
  }

  /**
   * Returns the real "entry" exception that started the whole chain. This
   * exception can be a fully qualified java exception that is not intended to be
   * shown to the either the users or the developers of this system.
   */
  public Exception getRealException() {
    // With no chain, this instance's wrapped exception is returned. That exception may be null.
    RecordManagerException rme = getRootException();
    return ((rme == null) ? this.exception : rme.exception);
  }

  /**
   * Returns the current version of the implementation.
   */
  public String getVersion() {
    return VersionUtil.getIRMVersion();
  }

  /**
   * Return an Errors element in one Error, or multiple Error in one Errors element
   * representation of this exception passed as a XML Element
   * Each Error has Version, Code, Description
   */
  public Element getErrorsAsXMLElement(Locale locale) {
    Element errorsNode = null;
    Document document = null;
    RecordManagerException rme = this;
    Element other = null;

    MessageResources messageResources = MessageResourcesFactory.getMessageResources(locale);
    if (messageResources != null) {

      document = XMLUtil.createDocument();
      errorsNode = document.createElement("Errors");

      while (rme != null) {

        Element errorNode = document.createElement("Error");
        XMLUtil.insertNode(document, errorsNode, errorNode);

        Element versionNode = document.createElement("Version");
        XMLUtil.insertNode(document, errorNode, versionNode);
        XMLUtil.insertNode(document, versionNode, document.createTextNode(this.getVersion()), false);

        other = document.createElement("Code");
        XMLUtil.insertNode(document, errorNode, other);
        XMLUtil.insertNode(document, other, document.createTextNode("" + rme.errorKey), false);

        Element descNode = document.createElement("Description");
        XMLUtil.insertNode(document, errorNode, descNode);

        String msg = null;
        // Unhandled SQL errors show the driver's message unchanged. Handled SQL errors use the
        // template without a fallback. Other errors fall back to message when no template is
        // found.
        if (rme.exception instanceof SQLException) {
          if (rme.handledError)
            msg = messageResources.getMessage("" + rme.errorKey, rme.params[0], rme.params[1], rme.params[2], rme.params[3]);
          else
            msg = rme.message;
        } else {
          /**
           * Try to load the Localized message, but in case of failure, set the
           * description to the original non-localized message of this
           * RecordManagerException.
           */
          msg = messageResources.getMessage("" + rme.errorKey, rme.params[0], rme.params[1], rme.params[2], rme.params[3]);
          if (msg == null)
            msg = rme.message;
        }

        XMLUtil.insertNode(document, descNode, document.createTextNode(msg), false);

        other = document.createElement("Source");
        XMLUtil.insertNode(document, errorNode, other);
        XMLUtil.insertNode(document, other, document.createTextNode(rme.source), false);

        other = document.createElement("Type");
        XMLUtil.insertNode(document, errorNode, other);
        XMLUtil.insertNode(document, other, document.createTextNode("" + rme.exceptionType), false);

        rme = rme.previous;
      }
    }
    return errorsNode;
  }

  /**
   * Returns a localized XML representation of this exception. This XML string is
   * what is supposed to be shown to the user.
   */
  public String getLocalizedXML() {
    // Uses the locale set through setLocale, whereas getXML always uses the JVM default.
    return XMLUtil.getXML(getErrorsAsXMLElement(locale));
  }

  /**
   * Returns a XML representation of this exception. The exception is localized to the default locale
   */
  public String getXML() {
    return XMLUtil.getXML(getErrorsAsXMLElement(Locale.getDefault()));
  }

  /**
   * This is to give the mid-tier (swing native, applet, web app... whatever)
   * flexibility in displaying errors.
   */
  public String getDescription() {
    return getMessage();
  }

  public String getModule() {
    return null;
  }

  public String getSource() {
    return source;
  }

  /**
   * Applies the same selection rules as the XML description, but only to this exception. Returns
   * an empty string when no MessageResources exist for the locale.
   */
  public String getMessage() {

    String msg = "";
    MessageResources messageResources = MessageResourcesFactory.getMessageResources(locale);
    if (messageResources != null) {
      if (exception instanceof SQLException) {
        if (handledError)
          msg = messageResources.getMessage("" + errorKey, params[0], params[1], params[2], params[3]);
        else
          msg = message;
      } else {
        /**
         * Try to load the Localized message, but in case of failure, set the
         * description to the original non-localized message of this
         * RecordManagerException.
         */
      msg = messageResources.getMessage("" + errorKey, params[0], params[1], params[2], params[3]);
        if (msg == null)
          msg = message;
      }
    }
    return msg;
  }

  public int getErrorKey() {
    return errorKey;
  }

  /**
   * Finds the source location of this exception in the stack trace, starting at
   * the given method name up to the closing parenthesis. Returns the method name
   * itself if it is not found.
   */
  private String getSourceMethod(String methodName) {

    StringWriter swriter = null;
    String str = null;
    int x = -1;
    swriter = new StringWriter();
    // Only the plain Java trace is scanned, without the XML dump or any wrapped trace.
    super.printStackTrace(new PrintWriter(swriter));
    str = swriter.toString();
    x = str.lastIndexOf(methodName);
    int end = str.indexOf(")", x);
    if (x >= 0 && end >= 0 && str.indexOf("\n", x) > end) // handles the case where the name or parenthesis is not found on one line
      return str.substring(x, end + 1);
    return methodName;
  }

  /**
   * Prints the Java trace first, then the XML in the default locale, then the wrapped exception's
   * trace if there is one.
   */
  public void printStackTrace() {
    super.printStackTrace();
    System.out.println("-------------XML----------------");
    System.out.println(getXML());

    if (exception != null) {
      System.out.println("---------Real Exception---------");
      exception.printStackTrace();
    }
  }

  public void printStackTrace(PrintWriter writer) {
    super.printStackTrace(writer);
    writer.println("-------------XML----------------");
    writer.println(getXML());
    if (exception != null) {
      writer.println("---------Real Exception---------");
      exception.printStackTrace(writer);
    }
  }

  /**
   * Returns the locale of this exception.
   */
  public Locale getLocale() {
    return locale;
  }

  /**
   * Sets the locale to which this exception referes to.
   */
  public void setLocale(Locale loc) {
    locale = loc;
  }

  /**
   * @see java.lang.Throwable#toString()
   */
  public String toString() {
    return super.toString();
  }

  public int getExceptionType() {
    return this.exceptionType;
  }

  /**
   * Asks stored procedure TS_Utility_TranslateError to map a DB2 code and message, then reads the
   * result back from parameter 1. Returns 0 when the lookup or the call fails. Those errors are
   * only printed.
   */
  private int translateError(int errCode, String errMessage, DBConfig xmlDBconfig) {
    java.sql.Connection con = null;
    java.sql.CallableStatement cstmt = null;
    int errorL = 0;

    try {
      con = ((DataSource) ServiceLocator.getInstance().lookup(xmlDBconfig.getJndi_name())).getConnection();
      System.out.println("errCode: " + errCode);
      System.out.println("errMessage: " + errMessage);
      cstmt = con.prepareCall("{call TS_Utility_TranslateError(?,?)}");
      cstmt.setInt(1, errCode);
      cstmt.setString(2, errMessage);
      cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
      cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);

      cstmt.execute();
      errorL = cstmt.getInt(1);
    } catch (NamingException ne) {
      ne.printStackTrace();
    } catch (SQLException se) {
      se.printStackTrace();
    } finally {
      // Close failures are swallowed so they do not replace the result.
      try {
        cstmt.close();
      } catch (Exception e) {
      }
      try {
        con.close();
      } catch (Exception e) {
      }
    }
    System.out.println("errorL: " + errorL);
    return errorL;
  }
}
