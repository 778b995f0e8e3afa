package com.ibm.clio.schemaconverter.support;

public class ConverterResources_ru extends ConverterResources {
    private static final String copyright =
    "Licensed Materials - Property of Larkspur Systems\n" +
    "(c) Copyright Larkspur Systems 1995, 2004. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with Larkspur Systems.";
    private static final int baseOffset = 0;

    @Override
    public Object[] getContents(int i)
    {
        if (null == contents[i]) {
            switch (i) {
                case baseOffset :
                    contents[i] = new String [] {"\u0415\u0441\u0442\u044C \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u043E \u0438\u0441\u0445\u043E\u0434\u043D\u044B\u0445 \u0441\u0445\u0435\u043C. \u0418\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u0435\u0442\u0441\u044F \u043F\u0435\u0440\u0432\u0430\u044F \u0441\u0445\u0435\u043C\u0430: {0}", null, null};
                    break;
                case baseOffset + 1 :
                    contents[i] = new String [] {"\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0439 \u0430\u043B\u0433\u043E\u0440\u0438\u0442\u043C \u043F\u0440\u0435\u043E\u0431\u0440\u0430\u0437\u043E\u0432\u0430\u043D\u0438\u044F \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C.", null, null};
                    break;
                case baseOffset + 2 :
                    contents[i] = new String [] {"\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u043A\u043E\u0434 \u0430\u043B\u0433\u043E\u0440\u0438\u0442\u043C\u0430.", null, null};
                    break;
                case baseOffset + 3 :
                    contents[i] = new String [] {"\u0412 \u0438\u0441\u0445\u043E\u0434\u043D\u043E\u0439 \u0441\u0445\u0435\u043C\u0435 \u043D\u0435\u0442 \u043F\u043E\u0432\u0442\u043E\u0440\u044F\u044E\u0449\u0438\u0445\u0441\u044F \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u043E\u0432.", null, null};
                    break;
                case baseOffset + 4 :
                    contents[i] = new String [] {"\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0445\u0435\u043C\u0443 XML \u043A\u0430\u043A \u043C\u0438\u043D\u0438\u043C\u0443\u043C \u0441 \u043E\u0434\u043D\u0438\u043C \u043F\u043E\u0432\u0442\u043E\u0440\u044F\u044E\u0449\u0438\u043C\u0441\u044F \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u043E\u043C.", null, null};
                    break;
                case baseOffset + 5 :
                    contents[i] = new String [] {"\u041F\u0440\u0438 \u043F\u0440\u0435\u043E\u0431\u0440\u0430\u0437\u043E\u0432\u0430\u043D\u0438\u0438 \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u0430 \u0432\u0441\u0442\u0440\u0435\u0442\u0438\u043B\u0441\u044F \u043D\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043D\u044B\u0439 \u0442\u0438\u043F.", null, null};
                    break;

            }
        }
        // An index inside the array but without a case leaves its slot null. Null is then
        // returned, and the switch runs again on each later call for that index.
        return contents[i];
    }
}
