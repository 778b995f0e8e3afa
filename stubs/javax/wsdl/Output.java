// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.Output: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

public interface Output {
	Message getMessage();
}
