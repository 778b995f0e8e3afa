/*
 * Supplies Traditional Chinese user-interface text as a lazily built table. The first request for
 * a numbered entry builds that entry's three-element string array, stores it in the inherited
 * contents array, and returns it. Every later request for the same index returns the stored array.
 * The entries cover button, toolbar, tab, menu and context labels, along with prompts, status text
 * and error messages, and several of them carry a {0} placeholder. Callers only use getContents,
 * with an index from 0 to 74, and need no particular call order.
 */
package com.ibm.clio.chocolate.support;

/**
 * Relies on the parent having allocated contents before getContents runs, since every path reads
 * or writes contents[index]; the length of that array also bounds the indexes that can be used.
 */
public class ChocResources_zh_TW extends ChocResources {
    private static final String copyright =
        "Licensed Materials - Property of IBM\n" +
        "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Added to the index before the switch. At zero, case labels map one-to-one onto slots, so
     * getContents(17) selects case 17 and fills contents[17]. A nonzero value would change which
     * text lands in each slot, while the slot written stays contents[index].
     */
    private static final int baseOffset = 0;
    
    /**
     * Returns the cached entry when present and otherwise builds it once. Each built array holds
     * the display text first, a single letter or null second, and null third. An index with no
     * matching case leaves the slot null, so the method returns null. A negative index, or one at
     * or past the length of contents, throws ArrayIndexOutOfBoundsException before the switch is
     * reached.
     */
    @Override
    public Object[] getContents(int index) {
        // A null slot means the entry has not been built yet. Once it is filled, later calls skip
        // the switch and return the same array object, so any change a caller makes to that array
        // is seen by later callers asking for the same index.
        if (null == contents[index]) {
            switch(baseOffset + index) {
            // Cases 0 to 2 are plain button labels with no second element.
            case 0:
                contents[index] = new String[] { "確定", null, null };
                break;
                
            case 1:
                contents[index] = new String[] { "取消", null, null };
                break;
                
            case 2:
                contents[index] = new String[] { "說明", null, null };
                break;
            // Where a label ends in a letter in parentheses, the second element repeats that
            // letter; getContents(3) therefore returns {"上移(U)", "U", null}.
            case 3: // Main toolbar
                contents[index] = new String[] { "上移(U)", "U", null };
                break;
            case 4:
                contents[index] = new String[] { "下移(D)", "D", null };
                break;
            case 5:
                contents[index] = new String[] { "IBM XML Wrapper Generator", null, null };
                break;
            case 6: // tabs
                contents[index] = new String[] { "1.載入", null, null };
                break;
            case 7:
                contents[index] = new String[] { "2.解構", null, null };
                break;
            case 8:
                contents[index] = new String[] { "3.資料", null, null };
                break;
            case 9:
                contents[index] = new String[] { "4.完成", null, null };
                break;
            case 10: // viewpanel titles
                contents[index] = new String[] { "綱目編輯器", null, null };
                break;
            case 11:
                contents[index] = new String[] { "陳述式", null, null };
                break;
            case 12: // source file prompt on the title
                contents[index] = new String[] { "未指定來源綱目", null, null };
                break;
            case 13:
                // The {0} is returned unfilled, as are the placeholders in the later entries, and
                // whatever displays this text must substitute the value.
                contents[index] = new String[] { "來源檔：{0}", null, null };
                break;
            case 14: // launcher toolbar
                contents[index] = new String[] { "XML Wrapper Generator 工具列", null, null };
                break;
            case 15:
                contents[index] = new String[] { "沒有來源檔", null, null };
                break;
            case 16:
                contents[index] = new String[] { "沒有目標綱目。", null, null };
                break;
            case 17:
                contents[index] = new String[] { "綱目儲存為 {0}。", null, null };
                break;
            case 18:
                contents[index] = new String[] { "您即將刪除目標綱目。將不會儲存所有變更。", null, null };
                break;
            case 19:
                contents[index] = new String[] { "載入中...", null, null };
                break;
            case 20:
                contents[index] = new String[] { "正在取出綱目...", null, null };
                break;
            case 21:
                contents[index] = new String[] { "找不到檔案 {0}。", null, null };
                break;
            case 22:
                contents[index] = new String[] { "檔案是以前一版的 XML Wrapper Generator 儲存，無法讀取。", null, null };
                break;
            case 23:
                contents[index] = new String[] { "請選取根元素", null, null };
                break;
            case 24:
                contents[index] = new String[] { "偵測到多個根", null, null };
                break;
            case 25:
                contents[index] = new String[] { "沒有任何要解構的來源綱目。", null, null };
                break;
            case 26:
                contents[index] = new String[] { "請先載入來源綱目。", null, null };
                break;
            case 27:
                contents[index] = new String[] { "已經有目標綱目。", null, null };
                break;
            case 28:
                contents[index] = new String[] { "請重新啟動。", null, null };
                break;
            case 29:
                contents[index] = new String[] { "沒有對映的來源綱目。", null, null };
                break;
            case 30:
                contents[index] = new String[] { "沒有對映的目標綱目。", null, null };
                break;
            case 31:
                contents[index] = new String[] { "載入來源綱目", null, null };
                break;
            case 32:
                contents[index] = new String[] { "以完全正常化解構", null, null };
                break;
            case 33: // main menu
                // Menu entries from here on mix both shapes: case 33 carries its letter as the
                // second element, while case 37 leaves it null.
                contents[index] = new String[] { "指定來源資料 (選用)(A)", "A", null };
                break;
            case 34:
                contents[index] = new String[] { "指定 XSL 變換 (選用)(T)", "T", null };
                break;
            case 35:
                contents[index] = new String[] { "儲存目標綱目(S)", "S", null };
                break;
            case 36:
                contents[index] = new String[] { "刪除目標綱目並重新開始(D)", "D", null };
                break;
            case 37:
                contents[index] = new String[] { "跳至暱稱定義", null, null };
                break;
            case 38:
                contents[index] = new String[] { "以圖形檢視目標", null, null };
                break;
            case 39:
                contents[index] = new String[] { "開啟儲存的階段作業", null, null };
                break;
            case 40:
                contents[index] = new String[] { "儲存階段作業", null, null };
                break;
            case 41:
                contents[index] = new String[] { "使用 {0} 解構綱目", null, null };
                break;
            case 42: // menu
                contents[index] = new String[] { "顯示所有對映", null, null };
                break;
            case 43:
                contents[index] = new String[] { "綱目", null, null };
                break;
            case 44:
                contents[index] = new String[] { "單一暱稱", null, null };
                break;
            case 45:
                contents[index] = new String[] { "未來策略...", null, null };
                break;
            case 46:
                // The second element is set here even though the label shows no parenthesized
                // letter, as it is in case 53, while case 51 shows one but stores null. The letter
                // therefore cannot be derived from the label text alone.
                contents[index] = new String[] { "VARCHAR 長度...", "V", null };
                break;
            case 47:
                contents[index] = new String[] { "選項(O)", "O", null };
                break;
            case 48:
                contents[index] = new String[] { "XML 來源選項(S)", "S", null };
                break;
            case 49:
                contents[index] = new String[] { "指定字尾...", null, null };
                break;
            case 50:
                contents[index] = new String[] { "指定 DB2 綱目...", null, null };
                break;
            case 51:
                contents[index] = new String[] { "內容(C)...", null, null };
                break;
            case 52:
                // The text of this entry is the single letter itself, and the second element is
                // null.
                contents[index] = new String[] { "C", null, null };
                break;
            case 53:
                contents[index] = new String[] { "關於 IBM XML Wrapper Generator...", "A", null };
                break;
            case 54: // context
                // Context-menu labels through case 57 all leave the second element null.
                contents[index] = new String[] { "表格", null, null };
                break;
            case 55:
                contents[index] = new String[] { "Web Service 輸入的 UDF", null, null };
                break;
            case 56:
                contents[index] = new String[] { "重新整理陳述式", null, null };
                break;
            case 57:
                contents[index] = new String[] { "複製到剪貼簿", null, null };
                break;
            case 58: // status messages
                contents[index] = new String[] { "儲存目前的 SQL。", null, null };
                break;
            case 59:
                contents[index] = new String[] { "儲存目前的 SQL 為...", null, null };
                break;
            case 60: // exception messages
                // From case 60 on, the entries are error messages. Those containing {0} expect
                // detail text or a name to be filled in by the caller. Case 71 repeats the message
                // of case 70 without the placeholder, for use when there is no XPath value to
                // show.
                contents[index] = new String[] { "發生 XML 剖析錯誤。錯誤明細：{0}。", null, null };
                break;
            case 61:
                contents[index] = new String[] { "Web 服務定義語言 (WSDL) 檔案中找不到任何 SOAP 連結物件。", null, null };
                break;
            case 62:
                contents[index] = new String[] { "Web 服務定義語言 (WSDL) 檔案中找不到任何 SOAP 位址物件。", null, null };
                break;
            case 63:
                contents[index] = new String[] { "Web 服務定義語言 (WSDL) 檔案中找不到任何 SOAP 作業物件。", null, null };
                break;
            case 64:
                contents[index] = new String[] { "無法解析 Web 服務定義語言 (WSDL) 或綱目檔案中的元素 {0}。", null, null };
                break;
            case 65:
                contents[index] = new String[] { "無法載入及剖析綱目 {0}。", null, null };
                break;
            case 66:
                contents[index] = new String[] { "無法處理 Web 服務定義語言 (WSDL) {0} 檔案。", null, null };
                break;
            case 67:
                contents[index] = new String[] { "當探索特性試圖尋找暱稱物件時，發生內部處理錯誤。錯誤明細：{0}。", null, null };
                break;
            case 68:
                // Like the other placeholder messages, the option name is inserted by the caller,
                // not by this class.
                contents[index] = new String[] { "根暱稱的 CREATE NICKNAME 陳述式中的暱稱選項 {0} 無效或遺漏。", null, null };
                break;
            case 69:
                contents[index] = new String[] { "無法建構 XML 範本文件片段。", null, null };
                break;
            case 70:
                contents[index] = new String[] { "從 XPath {0} 尋找文件節點時發生錯誤。", null, null };
                break;
            case 71:
                contents[index] = new String[] { "從 XPath 尋找文件節點時發生錯誤。", null, null };
                break;
            case 72:
                contents[index] = new String[] { "解析名稱空間字首或尋找名稱空間時發生錯誤。", null, null };
                break;
            case 73:
                contents[index] = new String[] { "建構暱稱 TEMPLATE 選項時發生錯誤。", null, null };
                break;
            case 74:
                contents[index] = new String[] { "建構暱稱 NAMESPACE 選項時發生錯誤。", null, null };
                // Case 74 is the highest label, so any index above it within the bounds of
                // contents falls through the switch without filling the slot.
                break;
            }
        }
        
        // Returns the slot even when no case matched, so callers must be ready for null.
        // Concurrent first calls for the same index may each build and store an array, and the
        // last store is the one kept.
        return contents[index];
    }
}
