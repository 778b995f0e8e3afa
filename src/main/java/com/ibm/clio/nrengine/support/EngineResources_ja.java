/*
 * Supplies Japanese message texts for the engine by index, building each entry only on its first
 * request. getContents checks the inherited contents array, fills the slot from a switch over the
 * index when it is empty, and then returns the cached slot. Later calls for the same index return
 * the array that was stored the first time. The messages cover internal errors, mapping errors,
 * schema loading and schema warnings, and key and constraint problems.
 */
package com.ibm.clio.nrengine.support;

public class EngineResources_ja extends EngineResources 
{
	private static final String copyright =
	"Licensed Materials - Property of Example Vendor\n" + 
	"(c) Copyright Example Vendor Inc. 1995, 2004. All Rights Reserved.\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * Added to the requested index before the switch, so with 0 each index selects the case of the
	 * same number; for example, i = 7 gives case 7, the missing type definition message.
	 */
	private static final int baseOffset = 0;

	/**
	 * Returns the entry at index i. Indices 0 to 46 have texts. Any other index that is still
	 * inside the contents array matches no case, so its slot stays null and null is returned. An
	 * index outside the array throws ArrayIndexOutOfBoundsException.
	 */
	public Object[] getContents(int i)
	{
		// Only an empty slot is filled, so each message array is built at most once per slot and
		// is then reused.
		if (null == contents[i])
		{
			// The case labels are absolute message numbers, while the slot written is always
			// contents[i] itself.
			switch(i + baseOffset)
			{
			case 0:	// internal error
				// Each entry is a three-element array: the message text first, then two null
				// slots.
				contents[i] = new String[]{  "内部エンジン・エラー", null, null};
				break;
			case 1:
				contents[i] = new String[]{ "トークン化は失敗しました。", null, null};
				break;
			case 2:
				contents[i] = new String[]{  "値対応 {0} が見つかりません。", null, null};
				break;
			case 3:
				contents[i] = new String[]{  "{0} 値対応のバッチの追加。", null, null};
				break;
			case 4:
				contents[i] = new String[]{  "無効な対応: {0}", null, null};
				break;
			case 5:
				contents[i] = new String[]{ "繰り返し可能なエレメントを繰り返し不可能なエレメントにマップすることはできません。", null, null};
				break;


/* warnings */
			case 6:
				contents[i] = new String[]{	 "value()", null, null };
				break;
			case 7:
				contents[i] = new String[]{ "スキーマ内のエレメント <{0}> の型定義が見つかりませんでした。", null, null};
				break;
			case 8:
				contents[i] = new String[]{"「schemaLocation」のない <include> エレメントが見つかりました。", null, null};
				break;
			case 9:
				contents[i] = new String[]{"無視されました。", null, null};
				break;
			case 10:
				contents[i] = new String[]{"キー制約が無視されました。", null, null};
				break;
			case 11:
				contents[i] = new String[]{"参照制約が無視されました。", null, null};
				break;
			case 12:
				contents[i] = new String[]{"制約が無視されました。", null, null};
				break;
			case 13:
				// A doubled single quote surrounds a placeholder here, as in cases 26 and 38,
				// while most other entries use angle brackets.
				contents[i] = new String[]{"不明タイプ ''{0}'' が {1} で見つかりました。", null, null};
				break;

			case 14:
				contents[i] = new String[]{"名前のスペルまたはネーム・スペースの仕様 (ある場合) を調べてください。" , null, null};
				break;
			case 15:
				contents[i] = new String[]{"最上位のエレメントが見つかりませんでした。", null, null};
				break;
			case 16:
				contents[i] = new String[]{"スキーマには、少なくとも 1 つの最上位のエレメントがなければなりません。", null, null};
				break;
			case 17:
				contents[i] = new String[]{"属性またはエレメント <{0}> が見つかりませんでした。", null, null};
				break;
			case 18:
				contents[i] = new String[]{"スキーマを見直してください。", null, null};
				break;
			case 19:
				contents[i] = new String[]{"名前または参照のない <{0}> が見つかりました。", null, null};
				break;

			case 20:
				contents[i] = new String[]{"スキーマ内のグループ定義 <{0}> が見つかりませんでした。", null, null};
				break;
			case 21:
				contents[i] = new String[]{"<{0}> 下の simpleType 定義に対する記述が見つかりませんでした。", null, null};
				break;
			case 22:
				contents[i] = new String[]{ "Union simpleTypes は、現在サポートされていません。", null, null};
				break;
			case 23:
				contents[i] = new String[]{ "List simpleTypes は、現在サポートされていません。", null, null};
				break;
			case 24:
				contents[i] = new String[]{ "<{0}> 下の宣言を参照してください。", null, null};
				break;
			case 25:
				contents[i] = new String[]{ "<{0}> の simpleType 定義が見つかりません。", null, null};
				break;
			case 26:
				contents[i] = new String[]{"属性 ''{0}'' にタイプがありません。",null,null};
				break;
/* Build Key and Constraint Information */
			case 27:
				contents[i] = new String[]{"<{0}> のキー名が見つかりません。",null,null};
				break;
			case 28:
				contents[i] = new String[]{"<{0}> で、参照されているキー名が見つかりませんでした。",null,null};
				break;

			case 29:
				contents[i] = new String[]{ "<{0}> の complexType 定義が見つかりませんでした。", null, null};
				break;
			case 30:
				contents[i] = new String[]{ "<{0}> で、型定義が見つかりませんでした。", null, null};
				break;
			case 31:
				contents[i] = new String[]{ "<{0}> 下に空のシーケンスが見つかりました。", null, null};
				break;
			case 32:
				contents[i] = new String[]{"なし。",null,null};
				break;
			case 33:
				// Placeholder {1} comes before {0}, so each argument is matched by its index
				// rather than by where it appears in the sentence; cases 37 and 38 do the same.
				contents[i] = new String[]{"<{1}> で、ノード <{0}> を構文解析できませんでした。", null, null};
				break;
			case 34:
				contents[i] = new String[]{"構文を検証してください。", null, null};
				break;

			case 35:
				contents[i] = new String[]{"キー <{0}> のセレクターは空にすることはできません。", null, null};
				break;
			case 36:
				contents[i] = new String[]{"キー定義 <{0}> で、xPath 選択が指定されていません。", null, null};
				break;
			case 37:
				contents[i] = new String[]{"キー定義 <{1}> のフィールド <{0}> が見つかりませんでした。", null, null};
				break;
			case 38:
				contents[i] = new String[]{"キー <{1}> 内の セレクター xPath 式 ''{0}'' を解決することはできません。", null, null};
				break;

			case 39:
				contents[i] = new String[]{"{0} からスキーマをロードしています。", null, null};
				break;
			case 40:
				contents[i] = new String[]{"ノード {0} は、単純タイプではありません。", null, null};
				break;
			case 41:
				contents[i] = new String[]{"外部キー定義内のセレクターが見つかりませんでした。", null, null};
				break;
			case 42:
				contents[i] = new String[]{"{0} 内のスキーマを検証してください。", null, null};
				break;
			case 43:
				contents[i] = new String[]{"スキーマを検証してください。", null, null};
				break;
			case 44:
				// Cases 44 to 46 hold short labels ending in a colon rather than full messages.
				contents[i] = new String[]{"致命的エラー:", null, null};
				break;
			case 45:
				contents[i] = new String[]{"警告:", null, null};
				break;
			case 46:
				contents[i] = new String[]{"アクション:", null, null};
				break;
			}


		}
		// If the switch matched no case, this returns the slot unchanged, which is null.
		return contents[i];
	}

}
