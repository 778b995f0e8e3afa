// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.Message: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

public interface Message {
	QName getQName();
	Map getParts();
	Part getPart(String name);
	List getOrderedParts(List partOrder);
}
