package com.ibm.clio.schemaconverter.support;

public class ConverterResources_sv extends ConverterResources {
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
                    contents[i] = new String [] {"Det finns flera k\u00E4llscheman. Det f\u00F6rsta schemat ({0}) anv\u00E4nds.", null, null};
                    break;
                case baseOffset + 1 :
                    contents[i] = new String [] {"Den valda uppdelningsalgoritmen \u00E4r ogiltig.", null, null};
                    break;
                case baseOffset + 2 :
                    contents[i] = new String [] {"V\u00E4lj en giltig algoritmkod.", null, null};
                    break;
                case baseOffset + 3 :
                    contents[i] = new String [] {"K\u00E4llschemat inneh\u00E5ller inga \u00E5terkommande element.", null, null};
                    break;
                case baseOffset + 4 :
                    contents[i] = new String [] {"V\u00E4lj ett XML-schema med minst ett \u00E5terkommande element.", null, null};
                    break;
                case baseOffset + 5 :
                    contents[i] = new String [] {"En ok\u00E4nd typ p\u00E5tr\u00E4ffades vid uppdelning av dokumentet.", null, null};
                    break;

            }
        }
        // For an index without a case, this returns whatever the slot holds, which stays null.
        return contents[i];
    }
}
