// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.extensions.soap.SOAPHeader: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl.extensions.soap;

import java.util.List;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

public interface SOAPHeader extends ExtensibilityElement {
	QName getMessage();
	String getPart();
	String getUse();
	String getNamespaceURI();
	List getEncodingStyles();
}
