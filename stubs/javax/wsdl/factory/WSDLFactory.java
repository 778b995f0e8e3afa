// Stand-in for the JWSDL (JSR 110) class javax.wsdl.factory.WSDLFactory: hands out the reader of WSDLReaderImpl.
package javax.wsdl.factory;

import javax.wsdl.xml.WSDLReader;

public class WSDLFactory {
	public static WSDLFactory newInstance() {
		// No lookup here; JWSDL's abstract factory picks an implementation by configuration and
		// may throw WSDLException.
		return new WSDLFactory();
	}

	public WSDLReader newWSDLReader() {
		return new WSDLReaderImpl();
	}
}
