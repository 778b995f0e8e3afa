// Stand-in for the JWSDL (JSR 110) interface javax.wsdl.xml.WSDLReader: only the members the ws package calls; implemented by javax.wsdl.factory.WSDLReaderImpl.
package javax.wsdl.xml;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;

public interface WSDLReader {
	void setFeature(String name, boolean value);
	Definition readWSDL(String wsdlURI) throws WSDLException;
}
