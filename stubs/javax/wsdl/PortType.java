// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.PortType: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import javax.xml.namespace.QName;

public interface PortType {
	QName getQName();
	Operation getOperation(String name, String inputName, String outputName);
}
