package com.ibm.clio.schemaconverter.support;

public class ConverterResources_pt_BR extends ConverterResources {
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
                // Case keys are baseOffset plus 0 to 5, so with baseOffset at 0 the handled
                // indices are exactly 0 through 5. Changing baseOffset would shift all six keys
                // together.
                case baseOffset :
                    contents[i] = new String [] {"Existem v\u00E1rios esquemas de origem. Estou utilizando o primeiro esquema: {0}", null, null};
                    break;
                case baseOffset + 1 :
                    contents[i] = new String [] {"O algoritmo de fragmenta\u00E7\u00E3o selecionado n\u00E3o \u00E9 v\u00E1lido.", null, null};
                    break;
                case baseOffset + 2 :
                    contents[i] = new String [] {"Escolha um c\u00F3digo de algoritmo v\u00E1lido.", null, null};
                    break;
                case baseOffset + 3 :
                    contents[i] = new String [] {"O esquema de origem n\u00E3o tem nenhum elemento de repeti\u00E7\u00E3o.", null, null};
                    break;
                case baseOffset + 4 :
                    contents[i] = new String [] {"Escolha um esquema XML com pelo menos um elemento de repeti\u00E7\u00E3o.", null, null};
                    break;
                case baseOffset + 5 :
                    contents[i] = new String [] {"Encontrado um tipo desconhecido durante a fragmenta\u00E7\u00E3o de documento.", null, null};
                    break;

            }
        }
        return contents[i];
    }
}
