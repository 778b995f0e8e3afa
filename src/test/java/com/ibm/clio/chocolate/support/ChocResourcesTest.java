/*
 * Checks that ChocResources.getString returns its text in the language chosen through setLanguage,
 * with the given argument placed into the message.
 */
package com.ibm.clio.chocolate.support;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class ChocResourcesTest {

	@After
	public void restoreLanguage() {
		// setLanguage is static, so the default locale is put back after each test to keep German
		// from reaching later tests.
		ChocResources.setLanguage(Locale.getDefault());
	}

	@Test
	public void germanMessageWithArgument() {
		ChocResources.setLanguage(Locale.GERMANY);
		assertEquals("Die WSDL-Datei (Web Services Definition Language) a.wsdl kann nicht verarbeitet werden.",
			ChocResources.getString(66, "a.wsdl"));
	}
}
