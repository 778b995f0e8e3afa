/*
 * Supplies the Traditional Chinese message table for the engine, building each entry lazily in the
 * inherited contents array the first time its offset is asked for. Every entry is a three-element
 * String array whose first element is the message pattern and whose other two are null. Later
 * calls for the same offset return the same cached array without rebuilding it.
 */
package com.ibm.clio.nrengine.support;

public class EngineResources_zh_TW extends EngineResources{

	private static final String	copyright =
		"Licensed Materials - Property of Example Corp.\n(c) Copyright Example Corp. 1995, 2004. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final int baseOffset = 0;	

	/**
	 * Returns the entry at offset, filling the slot first if it is still null. For example, the
	 * first getContents(2) stores {"找不到值對應性 {0}。", null, null} in contents[2], and a second call
	 * skips the switch and returns that same array.
	 */
	public Object[] getContents(int offset)
	{

		// The null check makes each slot be built at most once. An offset outside the bounds of
		// contents throws ArrayIndexOutOfBoundsException here, before the switch is reached.
		if(contents[offset] == null )
		{
			// Only offsets 0 through 46 have a case, and there is no default. An in-range slot
			// with any other offset stays null, so null is returned.
			switch(offset)
			{

				case 0:
					contents[offset] = new String []
					{"內部引擎錯誤",null, null};
					break;

				case 1:
					contents[offset] = new String []
					{"符記化失敗。",null, null};
					break;

				case 2:
					contents[offset] = new String []
					{"找不到值對應性 {0}。",null, null};
					break;

				case 3:
					contents[offset] = new String []
					{"新增一組 {0} 個值對應性。",null, null};
					break;

				case 4:
					contents[offset] = new String []
					{"無效的對應性：{0}",null, null};
					break;

				case 5:
					contents[offset] = new String []
					{"無法將可重複的元素對映到不可重複的元素。",null, null};
					break;

				case 6:
					contents[offset] = new String []
					{"值()",null, null};
					break;

				case 7:
					contents[offset] = new String []
					{"綱目中找不到元素 <{0}> 的類型定義。",null, null};
					break;

				case 8:
					contents[offset] = new String []
					{"<include> 元素中找不到 'schemaLocation'。",null, null};
					break;

				case 9:
					contents[offset] = new String []
					{"已忽略。",null, null};
					break;

				case 10:
					contents[offset] = new String []
					{"已忽略鍵限制。",null, null};
					break;

				case 11:
					contents[offset] = new String []
					{"已忽略參照限制。",null, null};
					break;

				case 12:
					contents[offset] = new String []
					{"已忽略限制。",null, null};
					break;

				// {0} and {1} are argument placeholders. In MessageFormat quoting, '' stands for
				// one literal apostrophe, so {0} is still substituted here. The same form is used
				// at offsets 26 and 38.
				case 13:
					contents[offset] = new String []
					{"在 {1} 發現不明類型 ''{0}''。",null, null};
					break;

				case 14:
					contents[offset] = new String []
					{"檢查名稱拼法或名稱空間規格 (如果有)。",null, null};
					break;

				case 15:
					contents[offset] = new String []
					{"找不到頂層的元素。",null, null};
					break;

				case 16:
					contents[offset] = new String []
					{"綱目至少必須有一個頂層元素。",null, null};
					break;

				case 17:
					contents[offset] = new String []
					{"找不到屬性或元素 <{0}>。",null, null};
					break;

				case 18:
					contents[offset] = new String []
					{"複查綱目。",null, null};
					break;

				case 19:
					contents[offset] = new String []
					{"發現 <{0}> 沒有名稱或參照。",null, null};
					break;

				case 20:
					contents[offset] = new String []
					{"綱目中找不到群組定義 <{0}>。",null, null};
					break;

				case 21:
					contents[offset] = new String []
					{"找不到 <{0}> 下的 simpleType 定義的說明。",null, null};
					break;

				case 22:
					contents[offset] = new String []
					{"目前不支援 Union simpleTypes。",null, null};
					break;

				case 23:
					contents[offset] = new String []
					{"目前不支援 List simpleTypes。",null, null};
					break;

				case 24:
					contents[offset] = new String []
					{"請參閱 <{0}> 下的宣告。",null, null};
					break;

				case 25:
					contents[offset] = new String []
					{"找不到 <{0}> 的 simpleType 定義。",null, null};
					break;

				case 26:
					contents[offset] = new String []
					{"屬性 ''{0}'' 沒有類型。",null, null};
					break;

				case 27:
					contents[offset] = new String []
					{"找不到 <{0}> 的鍵名稱。",null, null};
					break;

				case 28:
					contents[offset] = new String []
					{"在 <{0}> 找不到被參照的鍵名稱。",null, null};
					break;

				case 29:
					contents[offset] = new String []
					{"找不到 <{0}> 的 complexType 定義。",null, null};
					break;

				case 30:
					contents[offset] = new String []
					{"在 <{0}> 找不到類型定義。",null, null};
					break;

				case 31:
					contents[offset] = new String []
					{"在 <{0}> 底下發現空的順序。",null, null};
					break;

				case 32:
					contents[offset] = new String []
					{"無。",null, null};
					break;

				// The placeholders appear in the Chinese word order, so {1} comes before {0} in
				// the text. Argument 0 is still the node and argument 1 the location. For example,
				// arguments ("a", "b") give "無法剖析在 <b> 的節點 <a>。".
				case 33:
					contents[offset] = new String []
					{"無法剖析在 <{1}> 的節點 <{0}>。",null, null};
					break;

				case 34:
					contents[offset] = new String []
					{"請驗證語法。",null, null};
					break;

				case 35:
					contents[offset] = new String []
					{"鍵 <{0}> 的選取元不能是空的。",null, null};
					break;

				case 36:
					contents[offset] = new String []
					{"在鍵定義 <{0}> 中沒有提供 xpath 選擇。",null, null};
					break;

				case 37:
					contents[offset] = new String []
					{"找不到鍵定義 <{1}> 的欄位 <{0}>。",null, null};
					break;

				case 38:
					contents[offset] = new String []
					{"無法解析鍵 <{1}> 中的選取元 xpath 表示式 ''{0}''。",null, null};
					break;

				case 39:
					contents[offset] = new String []
					{"從 {0} 載入綱目。",null, null};
					break;

				case 40:
					contents[offset] = new String []
					{"節點 {0} 不是簡式類型。",null, null};
					break;

				case 41:
					contents[offset] = new String []
					{"在外來鍵定義中找不到選取元。",null, null};
					break;

				case 42:
					contents[offset] = new String []
					{"驗證 {0} 中的綱目。",null, null};
					break;

				case 43:
					contents[offset] = new String []
					{"驗證綱目。",null, null};
					break;

				// Offsets 44 to 46 hold short labels that end in a full-width colon and take no
				// arguments.
				case 44:
					contents[offset] = new String []
					{"嚴重錯誤：",null, null};
					break;

				case 45:
					contents[offset] = new String []
					{"警告：",null, null};
					break;

				case 46:
					contents[offset] = new String []
					{"動作：",null, null};
					break;

			}
		}
		// The returned array is the shared cached instance itself, not a copy. A caller that
		// changes its elements changes them for every later lookup of that offset.
		return contents[offset];
	}

}
