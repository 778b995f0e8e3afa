/*
 * Calls the four-argument Chocolate.getNicknames with fixed file URLs for a schema and a data
 * file, target schema example and filepathOption 1, then prints the result.
 */
package com.ibm.clio.chocolate;

import java.net.MalformedURLException;
import java.net.URL;

public class ChocolateAPITester {

	public static void main(String[] args) {
		
		URL schemaURL = null;
		URL dataURL = null;
		try {
			schemaURL = new URL("file:C:\\temp\\Customer.xsd");
			dataURL = new URL("file:C:\\ClioSchemas\\Chocolate\\customer.xml");
		}
		catch (MalformedURLException e) {
			System.err.println(e);
		}
				
		String res = Chocolate.getNicknames(schemaURL, "example", 1, dataURL);
		
		System.out.println(res);
	}
}
