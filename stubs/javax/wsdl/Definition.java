// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.Definition: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

public interface Definition {
	String getTargetNamespace();
	Map getNamespaces();
	String getNamespace(String prefix);
	String getPrefix(String namespaceURI);
	Map getImports();
	List getImports(String namespaceURI);
	Types getTypes();
	Message getMessage(QName name);
	Map getBindings();
	Map getServices();
}
