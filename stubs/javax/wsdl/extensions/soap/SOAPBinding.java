// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.extensions.soap.SOAPBinding: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl.extensions.soap;

import javax.wsdl.extensions.ExtensibilityElement;

public interface SOAPBinding extends ExtensibilityElement {
	String getStyle();
	String getTransportURI();
}
