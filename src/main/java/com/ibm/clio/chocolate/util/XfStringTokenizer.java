package com.ibm.clio.chocolate.util;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This class allows you to break a string up into tokens that are separated
 * by a set of delimiters (any of which can be a delimiter for a token if
 * it is not part of a quoted string). It is modelled after 
 * java.util.StringTokenizer.
 *
 * Unlike StringTokenizer, this class allows you to supply your own delimiters,
 * which must be individual single characters (not strings). You are allowed
 * to specify whether the delimiters should be returned as tokens. This class
 * also has the notion of quotes. Delimiters in quoted substrings do not
 * start new tokens; quotes can be escaped by doubling them.
 *
 */

public class XfStringTokenizer extends StringTokenizer {

	private String myStr;
	private String myDelimSet;
	private boolean myRetDelimFlg;
	private StringCharacterIterator myIter;

	/* even though this class extends StringTokenizer, all access to the current state
	 * is thru the myIter object, so there is no need to call the superclass initialize()
	 * method, etc.
	 */
			
	private String myOpenQuoteList;
	private String myCloseQuoteList;

	private static final String sccsid = "@(#) XfStringTokenizer.java, jet, vw52j, 8b3b  98/11/13 10:17:18";
	private static final String copyright_notice = "Licensed Materials - Property of IBM (c) Copyright IBM Corp. 1998     All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Every constructor trims the input, so leading and trailing blanks never appear in any token
	 * and an all-blank string yields no tokens at all.
	 */
	public XfStringTokenizer (String str, String delim, boolean returnDelims) {
		// The superclass state is never read; every method goes through myIter, so this argument
		// only satisfies the StringTokenizer constructor.
		super("x"); // This is to have a valid dummy delimiter (weird, but true)
		initialize(str, delim, returnDelims);
	}

	public XfStringTokenizer (String str, String delim) {
		super("x"); // This is to have a valid dummy delimiter (weird, but true)
		initialize(str, delim, false);
	}

	public XfStringTokenizer (String str, String delim, 
                                  String openQuoteList, boolean returnDelims) {
		this(str, delim, returnDelims);
		myOpenQuoteList = openQuoteList;
		// One list serves as both open and close quotes, so a quote character ends only at the
		// same character, found at the same index.
		myCloseQuoteList = openQuoteList; // Same quotes to close
	}

	private void initialize (String str, String delim, boolean returnDelims) {
		myStr = new String(str.trim());
		myDelimSet = delim;
		myRetDelimFlg = returnDelims;
		myIter = new StringCharacterIterator(myStr);
		myOpenQuoteList = QUOTE_LIST;
		myCloseQuoteList = QUOTE_LIST;
	}

	public int countTokens () {
		// Save the current iterator index position
		int currentIndex = myIter.getIndex();
	
		int cntr = 0;
		while (hasMoreTokens()) {
			nextToken();
			cntr++;
		}

		// restore iterator index position, if possible
		if (currentIndex != myIter.getEndIndex()) {
			myIter.setIndex(currentIndex);
		}

		return cntr;
	}


	public boolean hasMoreTokens () {
		// The iterator is left on the first character of the next token, or on DONE once the input
		// is used up.
		if (myIter.current() == CharacterIterator.DONE) {
			return false;
		}
		return true;
	}


	public boolean hasMoreElements () {
		return (hasMoreTokens());
	}


	/* This is the biggie. The algorithm is documented in the logic below
	 * I guess it's pretty obvious that this method returns the next token is the
	 * input that was supplied. 
	 */

	public String nextToken () 
			throws NoSuchElementException
		{

		String token = "";
		boolean doneFlg = false;
		boolean inQuote = false;
		char quote = ' ';

		char ch;
		if ((ch = myIter.current()) == CharacterIterator.DONE) {
			throw new NoSuchElementException();
		}

		// Save the beginning position of the token; a leading delimiter is
		// skipped, or returned as the token itself if returnDelims is true
		// and it is not whitespace.
		
		int startIdx = myIter.getIndex();

		// One leading delimiter is consumed here. With returnDelims true and a non-blank
		// delimiter, it becomes the whole token; a blank delimiter is skipped even then.
		if (myDelimSet.indexOf(ch) != -1) {
			if ((myRetDelimFlg) && (!Character.isWhitespace(ch))) {
				doneFlg = true;
				token = myStr.substring(startIdx, startIdx+1); 
			}
			ch = myIter.next();
			startIdx++;
		}

		while (!doneFlg) {
			
			// Treat the end of the string as a delimiter
			if (ch == CharacterIterator.DONE) {
				doneFlg = true;
				int currentIndex = myIter.getIndex();
				token = myStr.substring(startIdx, currentIndex);
				break; 
			}

			if (!inQuote) {
				int ix;
				// If we're not in a quote, then a character is a delimiter is
				// it is in the delimiter set, or it is the end of the string 
				if ((ix = myOpenQuoteList.indexOf(ch)) != -1) {
					inQuote = true;
					// The closing character is the one at the same index in the close list, and
					// only that character can end this quote.
					quote = myCloseQuoteList.charAt(ix); // Most recent quote char
				} else if (myDelimSet.indexOf(ch) != -1) {
					doneFlg = true;
					int currentIndex = myIter.getIndex();
					token = myStr.substring(startIdx, currentIndex);
					// If we're not returning the delimiters, skip the run of
					// delimiters and stop on the first character of the next token.
					if (!myRetDelimFlg) {
						// Each run of delimiters counts as one separator. For "a,,b" with
						// delimiter "," the tokens are "a" and "b", with no empty token in
						// between.
						ch = myIter.next();
						while ((ch != CharacterIterator.DONE) && 
						          (myDelimSet.indexOf(ch) != -1)) {
							ch = myIter.next();

						} 
						if (ch != CharacterIterator.DONE) {
							// This steps back one so the outer step of the next call lands on the
							// first character of the next token. A quote character right after a
							// quote stays inside the quote, so "it''s" within quotes is one token.
							myIter.previous();
						}
					} 
				} 
			} else if (ch == quote) {
				char nextQuoteCh = myIter.next();
				// Go 1 char back--next iteration, ch will be the
				// char after the quote; whether it is part of the string, another quote, or
				// a separator is up to the lexical analyser; all that this layer is concerned
				// about, is delimiters.
				if (nextQuoteCh != quote) {
					inQuote = false;
					// Stepping back one here is undone by the shared step at the bottom of the
					// loop.
					ch = myIter.previous();
				}
			}

			if (!doneFlg) {
				ch = myIter.next();
			}
		
		} // while

		// Blanks next to quotes or delimiters are dropped, but blanks inside a quoted span are
		// kept.
		return token.trim();
	}

	// Switches to the given delimiter set and returns the next token.
	public String nextToken(String delim) 
			throws NoSuchElementException 
	{
		// The new set stays in force for all later calls, not just this one.
		myDelimSet = delim;
		return nextToken();
	}


	public Object nextElement () 
			throws NoSuchElementException
	{
		return(nextToken());
	}


	/**
	 * Remove double quotes from string.
	 */
	public String stripQuotes(String str) {
		String strWithoutQuote = str;
		// The quotes are removed only when the string both starts and ends with a double quote. A
		// string that is just one quote character also matches, and it comes back empty.
		if (str.indexOf('\"') == 0 && 
		  str.lastIndexOf('\"') == (str.length()-1)) {
			strWithoutQuote = str.substring(1, str.length() - 1);
		}
		return strWithoutQuote;
	}


	/* Class State Variables */

	private static final String QUOTE_LIST = "\'\"";

	public static void main (String[] argv) {

		String test = "  a1  , (a2.1,' a2.2',a2.3), \"a3\";  b1,\" \' \"\" b2 ' \"  ,  ' ''b3 ' ,  ";
		String str2 = "SELECT\n  QUEST.DECIMAL.COL1,\n  QUEST.DECIMAL.COL2,\n  QUEST.DECIMAL.COL3,\n  QUEST.DECIMAL.COL4,\n  QUEST.DECIMAL.COL5\rINTO\n  :C1,\n  :C2,\n  :C3,\n  :C4,\n  :C5\nFROM\n  QUEST.DECIMAL";
		String test3 = "/doc/customer";
		System.out.println("Test string is: "+test3);
		System.out.println("Return delimiters, delims are comma, semi, parens");
		XfStringTokenizer st = new XfStringTokenizer(test3, "/", true);
		System.out.println("Token count: "+st.countTokens());
		while (st.hasMoreTokens()) {
			System.out.println("tok: " + st.nextToken());
		}
		System.out.println("and again but with false");
		st = new XfStringTokenizer(test3, "/", false);
		System.out.println("Token count: "+st.countTokens());
		while(st.hasMoreTokens()) {
			System.out.println("tok: >" + st.nextToken() + "<");
		}
	}
}
