// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.BindingOutput: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import java.util.List;

public interface BindingOutput {
	String getName();
	List getExtensibilityElements();
}
