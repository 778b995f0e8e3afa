// Stand-in for the JWSDL (JSR 110) class javax.wsdl.WSDLException: a WSDL document could not be read.
package javax.wsdl;

public class WSDLException extends Exception {
	/**
	 * No fault code here; JWSDL's constructors take one before the message.
	 */
	public WSDLException(String msg) {
		super(msg);
	}

	public WSDLException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
