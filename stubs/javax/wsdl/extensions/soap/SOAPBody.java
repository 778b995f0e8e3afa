// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.extensions.soap.SOAPBody: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl.extensions.soap;

import java.util.List;
import javax.wsdl.extensions.ExtensibilityElement;

public interface SOAPBody extends ExtensibilityElement {
	String getUse();
	String getNamespaceURI();
	List getEncodingStyles();
}
