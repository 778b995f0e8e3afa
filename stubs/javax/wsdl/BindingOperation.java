// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.BindingOperation: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import java.util.List;

public interface BindingOperation {
	String getName();
	Operation getOperation();
	BindingInput getBindingInput();
	BindingOutput getBindingOutput();
	List getExtensibilityElements();
}
