// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.Binding: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import java.util.List;
import javax.xml.namespace.QName;

public interface Binding {
	QName getQName();
	PortType getPortType();
	List getBindingOperations();
	List getExtensibilityElements();
}
