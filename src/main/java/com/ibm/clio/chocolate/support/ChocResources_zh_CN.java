/*
 * Supplies one set of display strings through a lazily filled table: getContents builds the entry
 * for an index the first time that index is asked for, then keeps it in the inherited contents
 * array. Each entry is a three-element String array. The first slot holds the display text, the
 * second holds a single-letter mnemonic or null, and the third is null in every case here. Entries
 * are reached only by integer index, so the position of a case is its only identity.
 */
package com.ibm.clio.chocolate.support;

/**
 * Overrides only getContents. The contents table is inherited from ChocResources, so its length
 * comes from outside this class, and this class never creates the table itself.
 */
public class ChocResources_zh_CN extends ChocResources {
    private static final String copyright = "Licensed Materials - Property of IBM\n(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final int baseOffset = 0;

    /*
     * Fills in the entry for index i on first access and returns it.
     */
    @Override
    public Object[] getContents(int i) {
        // A filled slot skips the switch, so repeated calls for one index return the same array
        // instance. A caller that changes an element of the returned array changes what every
        // later caller sees. An index below zero or past the table's length throws
        // ArrayIndexOutOfBoundsException here, before the switch is reached.
        if (null == contents[i]) {
            // Cases run from 0 through 74 with no gaps. Any other index that still fits the table
            // matches no case, so its slot stays null and null is returned, and the next call
            // tries again.
            switch (i) {
                case 0 :
                    // The plain label layout has text only. Both trailing slots are null because
                    // the label has no keyboard mnemonic.
                    contents[i] = new String[]{"\u786e\u5b9a", null, null};
                    break;
                case 1 :
                    contents[i] = new String[]{"\u53d6\u6d88", null, null};
                    break;
                case 2 :
                    contents[i] = new String[]{"\u5e2e\u52a9", null, null};
                    break;
                case 3 :
                    // When the text ends in a parenthesised letter, the second slot repeats that
                    // letter. For example, "(U)" here pairs with "U", and "(D)" in the next case
                    // pairs with "D".
                    contents[i] = new String[]{"\u4e0a\u79fb(U)", "U", null};
                    break;
                case 4 :
                    contents[i] = new String[]{"\u4e0b\u79fb(D)", "D", null};
                    break;
                case 5 :
                    contents[i] = new String[]{"IBM XML Wrapper Generator", null, null};
                    break;
                case 6 :
                    // Cases 6 to 9 prefix their text with "1." through "4.", giving four numbered
                    // labels in index order.
                    contents[i] = new String[]{"1.\u88c5\u5165", null, null};
                    break;
                case 7 :
                    contents[i] = new String[]{"2.\u62c6\u5206", null, null};
                    break;
                case 8 :
                    contents[i] = new String[]{"3.\u6570\u636e", null, null};
                    break;
                case 9 :
                    contents[i] = new String[]{"4.\u5b8c\u6210", null, null};
                    break;
                case 10 :
                    contents[i] = new String[]{"\u6a21\u5f0f\u7f16\u8f91\u5668", null, null};
                    break;
                case 11 :
                    contents[i] = new String[]{"\u8bed\u53e5", null, null};
                    break;
                case 12 :
                    contents[i] = new String[]{"\u672a\u6307\u5b9a\u6e90\u6a21\u5f0f", null, null};
                    break;
                case 13 :
                    // "{0}" marks a slot for an argument to be supplied when the text is shown.
                    // This file inserts nothing into it and returns the pattern as stored.
                    contents[i] = new String[]{"\u6e90\u6587\u4ef6\uff1a{0}", null, null};
                    break;
                case 14 :
                    contents[i] = new String[]{"XML Wrapper Generator \u5de5\u5177\u680f", null, null};
                    break;
                case 15 :
                    contents[i] = new String[]{"\u6ca1\u6709\u6e90\u6587\u4ef6", null, null};
                    break;
                case 16 :
                    contents[i] = new String[]{"\u6ca1\u6709\u76ee\u6807\u6a21\u5f0f\u3002", null, null};
                    break;
                case 17 :
                    // Same placeholder form as case 13, here with "{0}" in the middle of the text
                    // rather than at the end.
                    contents[i] = new String[]{"\u5df2\u5c06\u6a21\u5f0f\u5b58\u50a8\u4e3a {0}\u3002", null, null};
                    break;
                case 18 :
                    contents[i] = new String[]{"\u60a8\u5c06\u8981\u5220\u9664\u76ee\u6807\u6a21\u5f0f\u3002\u4e0d\u4f1a\u4fdd\u5b58\u4efb\u4f55\u66f4\u6539\u3002", null,
                            null};
                    break;
                case 19 :
                    contents[i] = new String[]{"\u6b63\u5728\u88c5\u5165...", null, null};
                    break;
                case 20 :
                    contents[i] = new String[]{"\u6b63\u5728\u62bd\u53d6\u6a21\u5f0f...", null, null};
                    break;
                case 21 :
                    contents[i] = new String[]{"\u627e\u4e0d\u5230\u6587\u4ef6 {0}\u3002", null, null};
                    break;
                case 22 :
                    contents[i] = new String[]{"\u6587\u4ef6\u662f\u5728\u5148\u524d\u7248\u672c\u7684 XML Wrapper Generator \u4e2d\u4fdd\u5b58\u7684\uff0c\u65e0\u6cd5\u8bfb\u53d6\u3002",
                            null, null};
                    break;
                case 23 :
                    contents[i] = new String[]{"\u8bf7\u9009\u62e9\u6839\u5143\u7d20", null, null};
                    break;
                case 24 :
                    contents[i] = new String[]{"\u68c0\u6d4b\u5230\u591a\u4e2a\u6839", null, null};
                    break;
                case 25 :
                    contents[i] = new String[]{"\u6ca1\u6709\u53ef\u62c6\u5206\u7684\u6e90\u6a21\u5f0f\u3002", null, null};
                    break;
                case 26 :
                    contents[i] = new String[]{"\u9996\u5148\u88c5\u5165\u6e90\u6a21\u5f0f\u3002", null, null};
                    break;
                case 27 :
                    contents[i] = new String[]{"\u5df2\u5b58\u5728\u4e00\u4e2a\u76ee\u6807\u6a21\u5f0f\u3002", null, null};
                    break;
                case 28 :
                    contents[i] = new String[]{"\u91cd\u65b0\u542f\u52a8\u3002", null, null};
                    break;
                case 29 :
                    contents[i] = new String[]{"\u6ca1\u6709\u53ef\u4f5c\u4e3a\u6620\u5c04\u6e90\u7684\u6e90\u6a21\u5f0f\u3002", null, null};
                    break;
                case 30 :
                    contents[i] = new String[]{"\u6ca1\u6709\u53ef\u4f5c\u4e3a\u6620\u5c04\u76ee\u6807\u7684\u76ee\u6807\u6a21\u5f0f\u3002", null, null};
                    break;
                case 31 :
                    contents[i] = new String[]{"\u88c5\u5165\u6e90\u6a21\u5f0f", null, null};
                    break;
                case 32 :
                    contents[i] = new String[]{"\u5728\u5b8c\u5168\u89c4\u8303\u5316\u7684\u60c5\u51b5\u4e0b\u8fdb\u884c\u62c6\u5206", null, null};
                    break;
                case 33 :
                    // Cases 33 to 36 each end with a parenthesised letter matched by the same
                    // letter in the second slot: A, T, S and D.
                    contents[i] = new String[]{"\u6307\u5b9a\u6e90\u6570\u636e\uff08\u53ef\u9009\uff09(A)", "A", null};
                    break;
                case 34 :
                    contents[i] = new String[]{"\u6307\u5b9a XSL \u53d8\u6362\uff08\u53ef\u9009\uff09(T)", "T", null};
                    break;
                case 35 :
                    contents[i] = new String[]{"\u4fdd\u5b58\u76ee\u6807\u6a21\u5f0f(S)", "S", null};
                    break;
                case 36 :
                    contents[i] = new String[]{"\u5220\u9664\u76ee\u6807\u6a21\u5f0f\u7136\u540e\u5f00\u59cb(D)", "D", null};
                    break;
                case 37 :
                    contents[i] = new String[]{"\u8f6c\u81f3\u6635\u79f0\u5b9a\u4e49", null, null};
                    break;
                case 38 :
                    contents[i] = new String[]{"\u5c06\u76ee\u6807\u4f5c\u4e3a\u56fe\u6765\u67e5\u770b", null, null};
                    break;
                case 39 :
                    contents[i] = new String[]{"\u6253\u5f00\u5df2\u4fdd\u5b58\u7684\u4f1a\u8bdd", null, null};
                    break;
                case 40 :
                    contents[i] = new String[]{"\u4fdd\u5b58\u4f1a\u8bdd", null, null};
                    break;

                case 41 :
                    // Another "{0}" pattern; it sits inside the text, so the argument lands
                    // mid-sentence.
                    contents[i] = new String[]{"\u4f7f\u7528 {0} \u6765\u62c6\u5206\u6a21\u5f0f", null, null};
                    break;
                case 42 :
                    contents[i] = new String[]{"\u663e\u793a\u6240\u6709\u6620\u5c04", null, null};
                    break;
                case 43 :
                    contents[i] = new String[]{"\u6a21\u5f0f", null, null};
                    break;
                case 44 :
                    contents[i] = new String[]{"\u5355\u4e2a\u6635\u79f0", null, null};
                    break;
                case 45 :
                    contents[i] = new String[]{"\u5c06\u6765\u7684\u7b56\u7565...", null, null};
                    break;
                case 46 :
                    // The mnemonic "V" appears here even though the text carries no parenthesised
                    // letter. Cases 47 and 48, by contrast, pair "(O)" with "O" and "(S)" with
                    // "S".
                    contents[i] = new String[]{"VARCHAR \u957f\u5ea6...", "V", null};
                    break;
                case 47 :
                    contents[i] = new String[]{"\u9009\u9879(O)", "O", null};
                    break;
                case 48 :
                    contents[i] = new String[]{"XML \u6e90\u9009\u9879(S)", "S", null};
                    break;
                case 49 :
                    contents[i] = new String[]{"\u6307\u5b9a\u540e\u7f00...", null, null};
                    break;
                case 50 :
                    contents[i] = new String[]{"\u6307\u5b9a DB2 \u6a21\u5f0f...", null, null};
                    break;
                case 51 :
                    // The text ends in "(C)..." but the mnemonic slot is null. Only the display
                    // text is filled for this entry.
                    contents[i] = new String[]{"\u5185\u5bb9(C)...", null, null};
                    break;
                case 52 :
                    // The display text is the bare letter "C", and both other slots are null. A
                    // caller reading index 52 gets that letter as text, not as a mnemonic.
                    contents[i] = new String[]{"C", null, null};
                    break;
                case 53 :
                    // The mnemonic "A" is set although the text has no parenthesised letter, the
                    // same pattern as case 46.
                    contents[i] = new String[]{"\u5173\u4e8e IBM XML Wrapper Generator...", "A", null};
                    break;
                case 54 :
                    contents[i] = new String[]{"\u8868", null, null};
                    break;
                case 55 :
                    contents[i] = new String[]{"\u7528\u4e8e Web Service \u8f93\u5165\u7684 UDF", null, null};
                    break;
                case 56 :
                    contents[i] = new String[]{"\u5237\u65b0\u8bed\u53e5", null, null};
                    break;
                case 57 :
                    contents[i] = new String[]{"\u590d\u5236\u81f3\u526a\u8d34\u677f", null, null};
                    break;
                case 58 :
                    contents[i] = new String[]{"\u4fdd\u5b58\u5f53\u524d SQL\u3002", null, null};
                    break;
                case 59 :
                    contents[i] = new String[]{"\u5c06\u5f53\u524d SQL \u53e6\u5b58\u4e3a...", null, null};
                    break;
                case 60 :
                    // Cases 60 through 74 hold longer sentences. Most of them end with a detail
                    // placeholder "{0}" before the closing punctuation, so the argument is
                    // embedded inside the sentence.
                    contents[i] = new String[]{"\u53d1\u751f XML \u89e3\u6790\u9519\u8bef\u3002\u9519\u8bef\u8be6\u7ec6\u4fe1\u606f\uff1a{0}\u3002", null, null};
                    break;
                case 61 :
                    // Cases 61, 62 and 63 share one sentence shape that names WSDL and SOAP. Only
                    // one term in the middle differs between them, so a change to one should be
                    // checked against the other two.
                    contents[i] = new String[]{"\u5728 Web \u670d\u52a1\u5b9a\u4e49\u8bed\u8a00\uff08WSDL\uff09\u6587\u4ef6\u4e2d\u672a\u627e\u5230 SOAP \u7ed1\u5b9a\u5bf9\u8c61\u3002", null, null};
                    break;
                case 62 :
                    contents[i] = new String[]{"\u5728 Web \u670d\u52a1\u5b9a\u4e49\u8bed\u8a00\uff08WSDL\uff09\u6587\u4ef6\u4e2d\u672a\u627e\u5230 SOAP \u5730\u5740\u5bf9\u8c61\u3002", null, null};
                    break;
                case 63 :
                    contents[i] = new String[]{"\u5728 Web \u670d\u52a1\u5b9a\u4e49\u8bed\u8a00\uff08WSDL\uff09\u6587\u4ef6\u4e2d\u672a\u627e\u5230 SOAP \u64cd\u4f5c\u5bf9\u8c61\u3002", null, null};
                    break;
                case 64 :
                    // This pattern and the ones at 65 and 66 take one argument each in "{0}".
                    // Substituting an empty value still leaves the surrounding sentence intact.
                    contents[i] = new String[]{"\u4e0d\u80fd\u5728 Web \u670d\u52a1\u5b9a\u4e49\u8bed\u8a00\uff08WSDL\uff09\u6216\u6a21\u5f0f\u6587\u4ef6\u4e2d\u89e3\u6790\u5143\u7d20 {0}\u3002", null,
                            null};
                    break;
                case 65 :
                    contents[i] = new String[]{"\u4e0d\u80fd\u88c5\u5165\u5e76\u89e3\u6790\u6a21\u5f0f {0}\u3002", null, null};
                    break;
                case 66 :
                    contents[i] = new String[]{"\u672a\u80fd\u5904\u7406 Web \u670d\u52a1\u5b9a\u4e49\u8bed\u8a00\uff08WSDL\uff09\u6587\u4ef6 {0}\u3002", null, null};
                    break;
                case 67 :
                    contents[i] = new String[]{"\u5f53\u201c\u53d1\u73b0\u201d\u529f\u80fd\u5c1d\u8bd5\u5b9a\u4f4d\u6635\u79f0\u5bf9\u8c61\u65f6\u53d1\u751f\u5185\u90e8\u5904\u7406\u9519\u8bef\u3002\u9519\u8bef\u8be6\u7ec6\u4fe1\u606f\uff1a{0}\u3002", null,
                            null};
                    break;
                case 68 :
                    contents[i] = new String[]{"\u6839\u6635\u79f0\u7684 CREATE NICKNAME \u8bed\u53e5\u5305\u542b\u65e0\u6548\u7684\u6216\u4e22\u5931\u7684\u6635\u79f0\u9009\u9879 {0}\u3002", null, null};
                    break;
                case 69 :
                    contents[i] = new String[]{"\u65e0\u6cd5\u6784\u9020 XML \u6a21\u677f\u6587\u6863\u5206\u6bb5\u3002", null, null};
                    break;
                case 70 :
                    // Case 70 carries an XPath argument in "{0}", while case 71 is the same
                    // sentence without the argument. A caller therefore picks one index or the
                    // other depending on whether it has a path to show.
                    contents[i] = new String[]{"\u4ece XPath {0} \u5b9a\u4f4d\u6587\u6863\u8282\u70b9\u65f6\u51fa\u9519\u3002", null, null};
                    break;
                case 71 :
                    // The text is fixed: no placeholder and no mnemonic, so it can be shown as
                    // stored.
                    contents[i] = new String[]{"\u4ece XPath \u5b9a\u4f4d\u6587\u6863\u8282\u70b9\u65f6\u51fa\u9519\u3002", null, null};
                    break;
                case 72 :
                    contents[i] = new String[]{"\u89e3\u6790\u540d\u79f0\u7a7a\u95f4\u524d\u7f00\u6216\u5b9a\u4f4d\u540d\u79f0\u7a7a\u95f4\u65f6\u51fa\u9519\u3002", null, null};
                    break;
                case 73 :
                    // Cases 73 and 74 name the option keywords TEMPLATE and NAMESPACE in ASCII
                    // inside otherwise identical sentences.
                    contents[i] = new String[]{"\u6784\u9020\u6635\u79f0 TEMPLATE \u9009\u9879\u65f6\u51fa\u9519\u3002", null, null};
                    break;
                case 74 :
                    contents[i] = new String[]{"\u6784\u9020\u6635\u79f0 NAMESPACE \u9009\u9879\u65f6\u51fa\u9519\u3002", null, null};
                    break;
            }
        }

        // The result is the cached array for cases 0 through 74. For an index with no case it is
        // whatever the slot already held, which is null unless something outside this method
        // stored a value there.
        return contents[i];
    }
}
