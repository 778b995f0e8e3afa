// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.Input: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl;

public interface Input {
	Message getMessage();
}
