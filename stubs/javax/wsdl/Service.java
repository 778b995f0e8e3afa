// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.Service: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

import java.util.Map;

public interface Service {
	Map getPorts();
}
