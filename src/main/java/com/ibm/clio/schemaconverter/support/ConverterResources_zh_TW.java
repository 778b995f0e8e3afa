package com.ibm.clio.schemaconverter.support;

public class ConverterResources_zh_TW extends ConverterResources {
    private static final String copyright =
    "Licensed Materials - Property of Larkspur Systems\n" +
    "(c) Copyright Larkspur Systems 1995, 2004. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with Larkspur Systems.";
    private static final int baseOffset = 0;

    @Override
    public Object[] getContents(int i)
    {
        // This null check is what makes the lookup lazy: once a slot holds an array, the switch
        // below is not entered again for that index.
        if (null == contents[i]) {
            switch (i) {
                case baseOffset :
                    contents[i] = new String [] {"\u6709\u591A\u500B\u4F86\u6E90\u7DB1\u76EE\u3002\u6211\u6B63\u5728\u4F7F\u7528\u7B2C\u4E00\u500B\u7DB1\u76EE\uFF1A{0}", null, null};
                    break;
                case baseOffset + 1 :
                    contents[i] = new String [] {"\u9078\u53D6\u7684\u89E3\u69CB\u6F14\u7B97\u6CD5\u7121\u6548\u3002", null, null};
                    break;
                case baseOffset + 2 :
                    contents[i] = new String [] {"\u9078\u64C7\u6709\u6548\u7684\u6F14\u7B97\u6CD5\u7A0B\u5F0F\u78BC\u3002", null, null};
                    break;
                case baseOffset + 3 :
                    contents[i] = new String [] {"\u4F86\u6E90\u7DB1\u76EE\u6C92\u6709\u4EFB\u4F55\u91CD\u8907\u7684\u5143\u7D20\u3002", null, null};
                    break;
                case baseOffset + 4 :
                    contents[i] = new String [] {"\u8ACB\u9078\u64C7\u81F3\u5C11\u5177\u6709\u4E00\u500B\u91CD\u8907\u5143\u7D20\u7684 XML \u7DB1\u76EE\u3002", null, null};
                    break;
                case baseOffset + 5 :
                    contents[i] = new String [] {"\u6587\u4EF6\u89E3\u69CB\u671F\u9593\uFF0C\u767C\u73FE\u4E0D\u660E\u985E\u578B\u3002", null, null};
                    break;

            }
        }
        // For index 0 this returns a three-element array whose first element ends in the {0}
        // placeholder and whose last two elements are null.
        return contents[i];
    }
}
