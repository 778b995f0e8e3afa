/*
 * Supplies Brazilian Portuguese interface text as three-slot String arrays, one per integer index
 * from 0 to 74. getContents fills a slot of the contents array inherited from ChocResources only
 * when that slot is still null. After that it returns the stored array. Slot 0 holds the displayed
 * text. Slot 1 holds a single uppercase letter for a few entries and null for the rest. Slot 2 is
 * null in every entry here. Each index carries the same message as in the Swedish class, so
 * callers can look up by number whatever the locale.
 */
package com.ibm.clio.chocolate.support;

/**
 * The class declares no instance state of its own: every entry is written into the inherited
 * contents array. That array must therefore exist, and reach at least as far as the requested
 * index, before any call.
 */
public class ChocResources_pt_BR extends ChocResources {

	private final static String copyright = "Licensed Materials - Property of IBM\n"
			+ "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static int baseOffset = 0;

	// Builds the entry for the given index on first access and caches it in contents.
	@Override
	public Object[] getContents(int index) {
		// A slot that is already filled skips the switch entirely, which is what makes the cache
		// work. A negative index, or one at or past the end of contents, throws
		// ArrayIndexOutOfBoundsException on this test, before any case is tried.
		if (null == contents[index]) {
			// The switch has no default branch. An index above 74 that still fits in contents
			// therefore leaves its slot null, and the method returns null. Each later call for
			// that index repeats the test and falls through again.
			switch (index) {
			case 0: {
				// Each case builds a new three-element String array. The first element is the text
				// to show, and here the other two are null.
				contents[index] = new String[] { "OK", null, null };
				break;
			}
			case 1: {
				contents[index] = new String[] { "Cancelar", null, null };
				break;
			}
			case 2: {
				contents[index] = new String[] { "Ajuda", null, null };
				break;
			}
			case 3: {
				// Entries with a second element put one uppercase letter there, C in this case.
				// Indices 4, 33 to 36, 46 to 48 and 53 have the same shape, and all other entries
				// leave it null.
				contents[index] = new String[] { "Mover para cima", "C", null };
				break;
			}
			case 4: {
				contents[index] = new String[] { "Mover para baixo", "B", null };
				break;
			}
			case 5: {
				contents[index] = new String[] { "IBM XML Wrapper Generator",
												 null, null};
				break;
			}
			case 6: {
				contents[index] = new String[] { "1.Carregar", null, null };
				break;
			}
			case 7: {
				contents[index] = new String[] { "2.Fragmentar", null, null };
				break;
			}
			case 8: {
				contents[index] = new String[] { "3.Dados", null, null };
				break;
			}
			case 9: {
				contents[index] = new String[] { "4.Concluído", null, null };
				break;
			}
			case 10: {
				contents[index] = new String[] { "Editor de Esquema",
												 null, null};
				break;
			}
			case 11: {
				contents[index] = new String[] { "Instruções",
												null, null};
				break;
			}
			case 12: {
				contents[index] = new String[] { "Nenhum esquema de origem especificado", null, null };
				break;
			}
			case 13: {
				// The {0} marks where one argument belongs in the text. Entries 13, 17, 21, 41,
				// 60, 64 to 68 and 70 carry it, and the Swedish class has {0} at exactly the same
				// indices.
				contents[index] = new String[] { "Arquivo fonte: {0}", null, null };
				break;
			}
			case 14: {
				contents[index] = new String[] { "A Barra de Ferramentas do XML Wrapper Generator", null, null };
				break;
			}
			case 15: {
				contents[index] = new String[] { "Nenhum arquivo fonte", null, null };
				break;
			}
			case 16: {
				contents[index] = new String[] { "Não há nenhum esquema de destino.", null, null };
				break;
			}
			case 17: {
				contents[index] = new String[] { "O esquema foi armazenado como {0}.", null, null };
				break;
			}
			case 18: {
				// Index 18 holds the warning about discarding the target schema in both locale
				// classes. Inserting, removing or renumbering a case here needs the same change in
				// the other class, or the numbers will point at different messages.
				contents[index] = new String[] { "Você está prestes a excluir o esquema de destino. Todas as alterações não serão salvas.", null, null };
				break;
			}
			case 19: {
				contents[index] = new String[] { "Carregando...", null, null };
				break;
			}
			case 20: {
				contents[index] = new String[] { "Extraindo esquema...", null, null };
				break;
			}
			case 21: {
				contents[index] = new String[] { "Arquivo {0} não encontrado.", null, null };
				break;
			}
			case 22: {
				contents[index] = new String[] { "O arquivo foi salvo em uma versão anterior do XML Wrapper Generator e não pode ser lido.", null, null };
				break;
			}
			case 23: {
				contents[index] = new String[] { "Por favor, selecione um elemento raiz", null, null };
				break;
			}
			case 24: {
				contents[index] = new String[] { "Detectadas múltiplas raízes", null, null };
				break;
			}
			case 25: {
				contents[index] = new String[] { "Não há nenhum esquema de origem para fragmentar.", null, null };
				break;
			}
			case 26: {
				contents[index] = new String[] { "Carregue primeiro um esquema de origem.", null, null };
				break;
			}
			case 27: {
				contents[index] = new String[] { "Já existe um esquema de destino.", null, null };
				break;
			}
			case 28: {
				contents[index] = new String[] { "Inicie novamente.", null, null };
				break;
			}
			case 29: {
				contents[index] = new String[] { "Não há nenhum esquema de origem para mapear.", null, null };
				break;
			}
			case 30: {
				contents[index] = new String[] { "Não há nenhum esquema de destino para mapear.", null, null };
				break;
			}
			case 31: {
				contents[index] = new String[] { "Carregar esquema de origem", null, null };
				break;
			}
			case 32: {
				contents[index] = new String[] { "Fragmentar com normalização total", null, null };
				break;
			}
			case 33: {
				contents[index] = new String[] { "Atribuir dados de origem (opcional)", "A", null };
				break;
			}
			case 34: {
				contents[index] = new String[] { "Atribuir transformação XSL (opcional)", "T", null };
				break;
			}
			case 35: {
				contents[index] = new String[] { "Salvar esquema de destino", "P", null };
				break;
			}
			case 36: {
				contents[index] = new String[] { "Excluir esquema de destino e reiniciar", "X", null };
				break;
			}
			case 37: {
				contents[index] = new String[] { "Ir para definições de pseudônimo", null, null };
				break;
			}
			case 38: {
				contents[index] = new String[] { "Visualizar destino como gráfico", null, null };
				break;
			}
			case 39: {
				contents[index] = new String[] { "Abrir sessão salva", null, null };
				break;
			}
			case 40: {
				contents[index] = new String[] { "Salvar sessão", null, null };
				break;
			}
			case 41: {
				contents[index] = new String[] { "Esquema de fragmentação utilizando {0}", null, null };
				break;
			}
			case 42: {
				contents[index] = new String[] { "Mostrar todos os mapeamentos", null, null };
				break;
			}
			case 43: {
				contents[index] = new String[] { "Esquemas", null, null };
				break;
			}
			case 44: {
				contents[index] = new String[] { "Único pseudônimo", null, null };
				break;
			}
			case 45: {
				contents[index] = new String[] { "Estratégias futuras...", null, null };
				break;
			}
			case 46: {
				contents[index] = new String[] { "Comprimento de VARCHAR...", "T", null };
				break;
			}
			case 47: {
				contents[index] = new String[] { "Opções", "L", null };
				break;
			}
			case 48: {
				contents[index] = new String[] { "Opção de origem XML", "P", null };
				break;
			}
			case 49: {
				contents[index] = new String[] { "Atribuir sufixos...", null, null };
				break;
			}
			case 50: {
				contents[index] = new String[] { "Atribuir esquema DB2...", null, null };
				break;
			}
			case 51: {
				contents[index] = new String[] { "Conteúdo...", null, null };
				break;
			}
			case 52: {
				// Entry 52 is a lone letter stored as the display text in slot 0. This differs
				// from the letters elsewhere, which sit in slot 1 beside a longer text.
				contents[index] = new String[] { "C", null, null };
				break;
			}
			case 53: {
				contents[index] = new String[] { "Sobre o IBM XML Wrapper Generator...", "A", null };
				break;
			}
			case 54: {
				contents[index] = new String[] { "Tabelas", null, null };
				break;
			}
			case 55: {
				contents[index] = new String[] { "UDFs para entrada Web Service", null, null };
				break;
			}
			case 56: {
				contents[index] = new String[] { "Atualizar instrução", null, null };
				break;
			}
			case 57: {
				contents[index] = new String[] { "Copiar para área de transferência", null, null };
				break;
			}
			case 58: {
				contents[index] = new String[] { "Salvar SQL atual.", null, null };
				break;
			}
			case 59: {
				contents[index] = new String[] { "Salvar SQL atual como...", null, null };
				break;
			}
			case 60: {
				contents[index] = new String[] { "Ocorreu um erro de análise de comando XML. Detalhes do erro: {0}.", null, null };
				break;
			}
			case 61: {
				contents[index] = new String[] { "Nenhum objeto de ligação do SOAP foi localizado no arquivo WSDL (Web services definition language).", null, null };
				break;
			}
			case 62: {
				contents[index] = new String[] { "Nenhum objeto de endereço do SOAP foi localizado no arquivo WSDL (Web services definition language).", null, null };
				break;
			}
			case 63: {
				contents[index] = new String[] { "Nenhum objeto de operação do SOAP foi localizado no arquivo WSDL (Web services definition language).", null, null };
				break;
			}
			case 64: {
				contents[index] = new String[] { "Impossível resolver o elemento {0} no arquivo WSDL (Web services definition language) ou no arquivo esquema.", null, null };
				break;
			}
			case 65: {
				contents[index] = new String[] { "Impossível carregar e analisar o esquema {0}.", null, null };
				break;
			}
			case 66: {
				contents[index] = new String[] { "Impossível processar o arquivo WSDL (Web services definition language) {0}.", null, null };
				break;
			}
			case 67: {
				contents[index] = new String[] { "Ocorreu um erro interno de processamento quando o recurso de descoberta tentou localizar objetos de pseudônimo. Detalhes do erro: {0}.", null, null };
				break;
			}	
			case 68: {
				contents[index] = new String[] { "A instrução CREATE NICKNAME para o pseudônimo raiz contém opções de pseudônimo inválidas ou ausentes, {0}.", null, null };
				break;
			}
			case 69: {
				contents[index] = new String[] { "Falha ao construir fragmento(s) de documento(s) de gabarito XML.", null, null };
				break;
			}
			case 70: {
				contents[index] = new String[] { "Erro ao localizar o nó do documento a partir do XPath, {0}.", null, null };
				break;
			}
			case 71: {
				contents[index] = new String[] { "Erro ao localizar o nó do documento a partir do XPath.", null, null };
				break;
			}
			case 72: {
				contents[index] = new String[] { "Erro ao resolver o prefixo de espaço de nomes ou localizar os espaços de nomes.", null, null };
				break;
			}
			case 73: {
				contents[index] = new String[] { "Erro ao construir a opção TEMPLATE do pseudônimo.", null, null };
				break;
			}
			case 74: {
				contents[index] = new String[] { "Erro ao construir a opção NAMESPACE do pseudônimo.", null, null };
				// Case 74 is the highest index handled. A new message needs a case numbered above
				// it, a matching case in the Swedish class, and a contents array long enough to
				// hold the new index.
				break;
			}
			}
		}
		// The value returned is whatever the slot now holds: the array just built, the one stored
		// by an earlier call, or null for an index without a case. The stored array itself is
		// handed back, so a caller that writes into its elements changes what every later lookup
		// for that index returns.
		return contents[index];
	}
}
