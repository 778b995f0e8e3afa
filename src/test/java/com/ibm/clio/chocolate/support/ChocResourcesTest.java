package com.ibm.clio.chocolate.support;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class ChocResourcesTest {

	@After
	public void restoreLanguage() {
		ChocResources.setLanguage(Locale.getDefault());
	}

	@Test
	public void messageInEnglishAndGermanWithArgument() {
		ChocResources.setLanguage(Locale.US);
		assertEquals("Cannot process the WSDL file a.wsdl.", ChocResources.get(66, "a.wsdl"));
		// get(int) hands out the raw pattern: the ws code formats it itself
		assertEquals("Cannot resolve the element {0} in the WSDL or schema file.", ChocResources.get(64));
		ChocResources.setLanguage(Locale.GERMANY);
		assertEquals("Die WSDL-Datei (Web Services Definition Language) a.wsdl kann nicht verarbeitet werden.",
			ChocResources.getString(66, "a.wsdl"));
	}
}
