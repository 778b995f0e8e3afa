/*
 * Supplies the Simplified Chinese message texts. It builds each index's entry on first request
 * into the inherited contents slot and hands back the stored array afterwards. The entries use the
 * same three-element layout as the Swedish class, text first and two nulls after, and the same
 * index range 0 to 46. Their numbered placeholders may sit in a different order within the
 * sentence.
 */
package com.ibm.clio.nrengine.support;

public class EngineResources_zh_CN extends EngineResources { 

	private static final String copyright = "Licensed Materials - Property of Examplesoft\n" 
		         + "(c) Copyright Examplesoft 1995, 2004. All Rights Reserved.\n"
		         + "US Government Users Restricted Rights - Use, duplication or\n"
		         + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";  

	private static final int baseOffset = 0;
	
	// Entries are created on first request and cached in contents.
	@Override
	public Object[] getContents(int i) {
		// Only an empty slot triggers the switch. A filled slot is returned as it is, so repeated
		// lookups of one index return the same array object.
		if (null == contents[i]) {
			switch (i) {
				case 0:
					contents[i] = new String[]{"内部引擎错误", null, null};
					break;
				case 1:
					contents[i] = new String[]{"标记化（Tokenization）失败。", null, null};
					break;
				case 2:
					contents[i] = new String[]{"找不到对应值 {0}。", null, null};
					break;
				case 3:
					contents[i] = new String[]{"添加 {0} 个对应值。", null, null};
					break;
				case 4:
					contents[i] = new String[]{"无效的对应：{0}", null, null};
					break;
				case 5:
					contents[i] = new String[]{"无法将可重复元素映射至不可重复元素。", null, null};
					break;
				case 6:
					contents[i] = new String[]{"值 ()", null, null};
					break;
				case 7:
					contents[i] = new String[]{"找不到模式中元素 <{0}> 的类型定义。", null, null};
					break;
				case 8:
					contents[i] = new String[]{"找到不具有 'schemaLocation' 的 <include> 元素。", null, null};
					break;
				case 9:
					contents[i] = new String[]{"忽略。", null, null};
					break;
				case 10:
					contents[i] = new String[]{"忽略键约束。", null, null};
					break;
				case 11:
					contents[i] = new String[]{"忽略引用约束。", null, null};
					break;
				case 12:
					contents[i] = new String[]{"忽略约束。", null, null};
					break;
				case 13:
					contents[i] = new String[]{"在 {1} 找到未知类型\u201c{0}\u201d。", null, null};
					break;
				case 14:
					contents[i] = new String[]{"检查名称拼写或名称空间规范（如果有）。", null, null};
					break;
				case 15:
					contents[i] = new String[]{"找不到顶层元素。", null, null};
					break;
				case 16:
					contents[i] = new String[]{"模式必须至少具有一个顶层元素。", null, null};
					break;
				case 17:
					contents[i] = new String[]{"找不到任何属性或者元素 <{0}>。", null, null};
					break;
				case 18:
					contents[i] = new String[]{"复查模式。", null, null};
					break;
				case 19:
					contents[i] = new String[]{"找到不具有名称或引用的 <{0}>。", null, null};
					break;
				case 20:
					contents[i] = new String[]{"在模式中找不到组定义 <{0}>。", null, null};
					break;
				case 21:
					contents[i] = new String[]{"在 <{0}> 下找不到 simpleType 定义的任何描述。", null, null};
					break;
				case 22:
					contents[i] = new String[]{"当前不支持 Union simpleTypes。", null, null};
					break;
				case 23:
					contents[i] = new String[]{"当前不支持 List simpleTypes。", null, null};
					break;
				case 24:
					contents[i] = new String[]{"参见 <{0}> 下的声明。", null, null};
					break;
				case 25:
					contents[i] = new String[]{"找不到 <{0}> 的 simpleType 定义。", null, null};
					break;
				case 26:
					contents[i] = new String[]{"属性\u201c{0}\u201d没有类型。", null, null};
					break;
				case 27:
					contents[i] = new String[]{"找不到 <{0}> 的任何键名称。", null, null};
					break;
				case 28:
					contents[i] = new String[]{"在 <{0}> 找不到任何引用的键名称。", null, null};
					break;
				case 29:
					contents[i] = new String[]{"找不到 <{0}> 的 complexType 定义。", null, null};
					break;
				case 30:
					contents[i] = new String[]{"在 <{0}> 找不到任何类型定义。", null, null};
					break;
				case 31:
					contents[i] = new String[]{"在 <{0}> 下找到空序列。", null, null};
					break;
				case 32:
					contents[i] = new String[]{"无。", null, null};
					break;
				case 33:
					// Here too {1} is written before {0}. The argument numbers, not their position
					// in the sentence, decide which value fills each placeholder.
					contents[i] = new String[]{"无法分析 <{1}> 的节点 <{0}>。", null, null};
					break;
				case 34:
					contents[i] = new String[]{"验证语法。", null, null};
					break;
				case 35:
					contents[i] = new String[]{"键 <{0}> 的选择器不能为空。", null, null};
					break;
				case 36:
					contents[i] = new String[]{"在键定义 <{0}> 中未给出 xpath 选择。", null, null};
					break;
				case 37:
					// Same reordering: the key definition {1} is named before the field {0},
					// matching the Swedish entry's argument order by number.
					contents[i] = new String[]{"找不到键定义 <{1}> 的字段 <{0}>。", null, null};
					break;
				case 38:
					// Takes two arguments: {0} is the selector expression shown in curly quotes
					// and {1} is the key.
					contents[i] = new String[]{"无法解析键 <{1}> 中的选择器 xpath 表达式\u201c{0}\u201d。", null, null};
					break;
				case 39:
					contents[i] = new String[]{"从 {0} 中装入模式。", null, null};
					break;
				case 40:
					contents[i] = new String[]{"节点 {0} 不是简单类型。", null, null};
					break;
				case 41:
					contents[i] = new String[]{"在外键定义中找不到任何选择器。", null, null};
					break;
				case 42:
					contents[i] = new String[]{"验证 {0} 中的模式。", null, null};
					break;
				case 43:
					contents[i] = new String[]{"验证模式。", null, null};
					break;
				case 44:
					// The last three entries are labels ending in a full-width colon and take no
					// arguments.
					contents[i] = new String[]{"致命错误：", null, null};
					break;
				case 45:
					contents[i] = new String[]{"警告：", null, null};
					break;
				case 46:
					contents[i] = new String[]{"操作：", null, null};
					break;
				// An index with no case leaves the slot null, so a lookup of that index repeats
				// the switch on every call.
				default:
					break;
			}
		}
		// The result is null for an index without a case.
		return contents[i];
	}
}
