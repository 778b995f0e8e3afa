// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.extensions.ExtensibilityElement: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl.extensions;

public interface ExtensibilityElement {
}
