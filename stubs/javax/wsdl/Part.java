// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.Part: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import javax.xml.namespace.QName;

public interface Part {
	String getName();
	QName getElementName();
	QName getTypeName();
}
