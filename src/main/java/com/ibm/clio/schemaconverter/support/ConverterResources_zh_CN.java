package com.ibm.clio.schemaconverter.support;

public class ConverterResources_zh_CN extends ConverterResources {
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
                    contents[i] = new String [] {"\u5B58\u5728\u591A\u4E2A\u6E90\u6A21\u5F0F\u3002\u6211\u6B63\u5728\u4F7F\u7528\u7B2C\u4E00\u4E2A\u6A21\u5F0F\uFF1A{0}", null, null};
                    break;
                case baseOffset + 1 :
                    contents[i] = new String [] {"\u6240\u9009\u62C6\u5206\u7B97\u6CD5\u65E0\u6548\u3002", null, null};
                    break;
                case baseOffset + 2 :
                    contents[i] = new String [] {"\u9009\u62E9\u6709\u6548\u7684\u7B97\u6CD5\u4EE3\u7801\u3002", null, null};
                    break;
                case baseOffset + 3 :
                    contents[i] = new String [] {"\u6E90\u6A21\u5F0F\u4E0D\u5E26\u91CD\u590D\u7684\u5143\u7D20\u3002", null, null};
                    break;
                case baseOffset + 4 :
                    contents[i] = new String [] {"\u9009\u62E9\u5E26\u6709\u81F3\u5C11\u4E00\u4E2A\u91CD\u590D\u5143\u7D20\u7684 XML \u6A21\u5F0F\u3002", null, null};
                    break;
                case baseOffset + 5 :
                    contents[i] = new String [] {"\u5728\u6587\u6863\u62C6\u5206\u671F\u95F4\u9047\u5230\u672A\u77E5\u7684\u7C7B\u578B\u3002", null, null};
                    break;

            }
        }
        // Returns the cached entry, or null when the switch has no case for i.
        return contents[i];
    }
}
