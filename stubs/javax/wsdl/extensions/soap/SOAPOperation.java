// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.extensions.soap.SOAPOperation: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl.extensions.soap;

import javax.wsdl.extensions.ExtensibilityElement;

public interface SOAPOperation extends ExtensibilityElement {
	String getStyle();
	String getSoapActionURI();
}
