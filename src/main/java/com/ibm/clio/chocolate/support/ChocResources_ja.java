/*
 * Supplies the Japanese texts for an integer-indexed resource table, filling each slot of the
 * inherited contents array the first time its index is requested. getContents checks whether the
 * slot is still null. If it is, one switch builds a three-element String array for that index (0
 * through 74), stores it in contents and returns it. After the first lookup, later lookups for
 * that index skip the switch and return the stored array.
 */
package com.ibm.clio.chocolate.support;

/**
 * Overrides only getContents from ChocResources; the contents array it reads and writes is
 * declared in that superclass.
 */
public class ChocResources_ja extends ChocResources {
	private static final String copyright =
		"Licensed Materials - Property of IBM\n"
			+ "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final int baseOffset = 0;

	// Entries are built lazily on first access: { text, mnemonic, unused }
	@Override
	public Object[] getContents(int index) {
		// A null slot means the entry has not been built yet. Once it is filled, later calls skip
		// the switch and hand every caller the same stored array object.
		if (null == contents[index]) {
			// The switch has no default branch, so an index above 74 that is still within the
			// array's bounds leaves the slot null and the method returns null. An index outside
			// the array's bounds, including a negative one, throws ArrayIndexOutOfBoundsException
			// at the null check above, before the switch is reached.
			switch (index) {
				// Indices 0 to 2 are short plain labels (OK, cancel, help) whose mnemonic slot is
				// null.
				case 0 :
					contents[index] = new String[] { "OK", null, null };
					break;
				case 1 :
					contents[index] = new String[] { "キャンセル", null, null };
					break;
				case 2 :
					contents[index] = new String[] { "ヘルプ", null, null };
					break;
				// Where a label ends in a letter in parentheses, that same letter is stored as the
				// second element. For example, index 3 has text "上へ(U)" and mnemonic "U", and
				// index 4 pairs "下へ(D)" with "D".
				case 3 :
					contents[index] = new String[] { "上へ(U)", "U", null };
					break;
				case 4 :
					contents[index] = new String[] { "下へ(D)", "D", null };
					break;
				case 5 :
					contents[index] = new String[] { "IBM XML Wrapper Generator", null, null };
					break;
				// Indices 6 to 9 are numbered step labels kept in English, counting 1 through 4 in
				// index order.
				case 6 :
					contents[index] = new String[] { "1.Load", null, null };
					break;
				case 7 :
					contents[index] = new String[] { "2.Shred", null, null };
					break;
				case 8 :
					contents[index] = new String[] { "3.Data", null, null };
					break;
				case 9 :
					contents[index] = new String[] { "4.Done", null, null };
					break;
				case 10 :
					contents[index] = new String[] { "スキーマ・エディター", null, null };
					break;
				case 11 :
					contents[index] = new String[] { "ステートメント", null, null };
					break;
				case 12 :
					contents[index] = new String[] { "ソース・スキーマが指定されていない", null, null };
					break;
				// Index 13 is the first entry containing a {0} placeholder; indices 17, 21 and 41
				// also contain one. Whoever reads these strings must supply a value for that slot.
				case 13 :
					contents[index] = new String[] { "ソース・ファイル: {0}", null, null };
					break;
				case 14 :
					contents[index] = new String[] { "XML Wrapper Generator ツールバー", null, null };
					break;
				case 15 :
					contents[index] = new String[] { "ソース・ファイルがありません", null, null };
					break;
				case 16 :
					contents[index] = new String[] { "ターゲット・スキーマがありません。", null, null };
					break;
				case 17 :
					contents[index] = new String[] { "スキーマは {0} として保管されました。", null, null };
					break;
				case 18 :
					contents[index] = new String[] { "ターゲット・スキーマが削除されます。 変更内容は保管されません。", null, null };
					break;
				case 19 :
					contents[index] = new String[] { "ロード中...", null, null };
					break;
				case 20 :
					contents[index] = new String[] { "スキーマの取り出し中...", null, null };
					break;
				case 21 :
					contents[index] = new String[] { "ファイル {0} が見つかりません。", null, null };
					break;
				// This message is split across source lines only for layout. It is still a single
				// string, with the mnemonic and third element both null.
				case 22 :
					contents[index] = new String[] {
						"ファイルが以前のバージョンの XML Wrapper Generator で保管されているため、読み取り不能です。",
						null,
						null };
					break;
				case 23 :
					contents[index] = new String[] { "ルート・エレメントを選択してください。", null, null };
					break;
				case 24 :
					contents[index] = new String[] { "複数のルートが検出されました", null, null };
					break;
				case 25 :
					contents[index] = new String[] { "分解するソース・スキーマがありません。", null, null };
					break;
				case 26 :
					contents[index] = new String[] { "最初にソース・スキーマをロードしてください。", null, null };
					break;
				case 27 :
					contents[index] = new String[] { "すでにターゲット・スキーマがあります。", null, null };
					break;
				case 28 :
					contents[index] = new String[] { "再始動。", null, null };
					break;
				case 29 :
					contents[index] = new String[] { "マップ元のソース・スキーマがありません。", null, null };
					break;
				case 30 :
					contents[index] = new String[] { "マップするターゲット・スキーマがありません。", null, null };
					break;
				case 31 :
					contents[index] = new String[] { "ソース・スキーマをロード", null, null };
					break;
				case 32 :
					contents[index] = new String[] { "完全正規化で分解", null, null };
					break;
				// Indices 33 and 34 follow the parenthesized-letter pattern with "A" and "T".
				// Mnemonic letters repeat across the table: "A" at 33 and 53, "D" at 4 and 36, "S"
				// at 35 and 48.
				case 33 :
					contents[index] = new String[] { "ソース・データの割り当て (オプション)(A)", "A", null };
					break;
				case 34 :
					contents[index] = new String[] { "XSL トランスフォーメーションの割り当て (オプション)(T)", "T", null };
					break;
				case 35 :
					contents[index] = new String[] { "ターゲット・スキーマの保管(S)", "S", null };
					break;
				case 36 :
					contents[index] = new String[] { "ターゲット・スキーマを削除し、やり直し(D)", "D", null };
					break;
				case 37 :
					contents[index] = new String[] { "ニックネーム定義へ移動", null, null };
					break;
				case 38 :
					contents[index] = new String[] { "ターゲットをグラフとして表示", null, null };
					break;
				case 39 :
					contents[index] = new String[] { "保管されたセッションを開く", null, null };
					break;
				case 40 :
					contents[index] = new String[] { "セッションの保管", null, null };
					break;
				case 41 :
					contents[index] = new String[] { "{0} を使用してスキーマを分解", null, null };
					break;
				case 42 :
					contents[index] = new String[] { "すべてのマッピングを表示", null, null };
					break;
				case 43 :
					contents[index] = new String[] { "スキーマ", null, null };
					break;
				case 44 :
					contents[index] = new String[] { "単一ニックネーム", null, null };
					break;
				case 45 :
					contents[index] = new String[] { "将来のストラテジー...", null, null };
					break;
				case 46 :
					contents[index] = new String[] { "VARCHAR の長さ...(V)", "V", null };
					break;
				case 47 :
					contents[index] = new String[] { "オプション(O)", "O", null };
					break;
				case 48 :
					contents[index] = new String[] { "XML ソース・オプション(S)", "S", null };
					break;
				case 49 :
					contents[index] = new String[] { "サフィックスの割り当て...", null, null };
					break;
				case 50 :
					contents[index] = new String[] { "DB2 スキーマの割り当て...", null, null };
					break;
				case 51 :
					contents[index] = new String[] { "内容(C)...", null, null };
					break;
				case 52 :
					contents[index] = new String[] { "C", null, null };
					break;
				case 53 :
					contents[index] = new String[] { "IBM XML Wrapper Generator について...(A)", "A", null };
					break;
				case 54 :
					contents[index] = new String[] { "表", null, null };
					break;
				case 55 :
					contents[index] = new String[] { "Web Service 入力用の UDF", null, null };
					break;
				case 56 :
					contents[index] = new String[] { "ステートメントの最新表示", null, null };
					break;
				case 57 :
					contents[index] = new String[] { "クリップボードにコピー", null, null };
					break;
				case 58 :
					contents[index] = new String[] { "現在の SQL を保管", null, null };
					break;
				case 59 :
					contents[index] = new String[] { "現在の SQL を別名保管...", null, null };
					break;
				// Indices 60 through 74 are longer messages. Those at 60, 64, 65, 66, 67, 68 and
				// 70 contain {0}, while the rest have no placeholder, such as 71, which otherwise
				// matches 70.
				case 60 :
					contents[index] = new String[] { "XML パーサー・エラーが発生しました。エラーの詳細: {0}。", null, null };
					break;
				case 61 :
					contents[index] = new String[] { "Web サービス記述言語 (WSDL) ファイル内で SOAP バインディング・オブジェクトは検出されませんでした。", null, null };
					break;
				case 62 :
					contents[index] = new String[] { "Web サービス記述言語 (WSDL) ファイル内で SOAP アドレス・オブジェクトは検出されませんでした。", null, null };
					break;
				case 63 :
					contents[index] = new String[] { "Web サービス記述言語 (WSDL) ファイル内で SOAP 操作オブジェクトは検出されませんでした。", null, null };
					break;
				case 64 :
					contents[index] = new String[] { "Web サービス記述言語 (WSDL) ファイルまたはスキーマ・ファイルで、エレメント {0} を解決できません。", null, null };
					break;
				case 65 :
					contents[index] = new String[] { "スキーマ {0} をロードして構文解析することができません。", null, null };
					break;
				case 66 :
					contents[index] = new String[] { "Web サービス記述言語 (WSDL) {0} ファイルを処理できません。", null, null };
					break;
				case 67 :
					contents[index] = new String[] { "ディスカバリー・フィーチャーがニックネーム・オブジェクトの検索を試行した際に、内部処理エラーが発生しました。エラーの詳細: {0}。", null, null };
					break;
				case 68 :
					contents[index] = new String[] { "ルート・ニックネームの CREATE NICKNAME ステートメント内のニックネーム・オプション {0} が無効か、あるいは欠落しています。", null, null };
					break;
				case 69 :
					contents[index] = new String[] { "XML テンプレート文書断片の構成ができませんでした。", null, null };
					break;
				case 70 :
					contents[index] = new String[] { "XPath {0} からの文書ノードの検出エラー。", null, null };
					break;
				case 71 :
					contents[index] = new String[] { "XPath からの文書ノードの検出エラー。", null, null };
					break;
				case 72 :
					contents[index] = new String[] { "ネームスペース接頭部の解決またはネームスペースの検出エラー。", null, null };
					break;
				case 73 :
					contents[index] = new String[] { "ニックネームの TEMPLATE オプションの構成エラー。", null, null };
					break;
				// Index 74 is the highest case in the switch, so the contents array needs at least
				// 75 slots for every case to be reachable without an out-of-bounds exception.
				case 74 :
					contents[index] = new String[] { "ニックネームの NAMESPACE オプションの構成エラー。", null, null };
					break;
			}
		}
		// Returns the cached entry. It is null only when the index matched no case.
		return contents[index];
	}
}
