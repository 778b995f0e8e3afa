/*
 * Supplies Korean text for engine and schema-loading messages, keyed by a number from 0 to 46. A
 * caller passes that number to getContents. The first time a number is asked for, getContents
 * builds its entry into the matching slot of the inherited contents array. Later calls return the
 * stored array without rebuilding it. Each entry is a three-element String array with the message
 * text first and two nulls after it.
 */
package com.ibm.clio.nrengine.support;

public class EngineResources_ko extends EngineResources {

    private static final String copyright = "Licensed Materials - Property of Example Corp\n" + //$NON-NLS-1$
            "(c) Copyright Example Corp. 1995, 2004. All Rights Reserved.\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final int baseOffset = 0;
    
    // Builds the message entry for the given id on first request.
    @Override
    public Object[] getContents(int i) 
    {
      // The null test is what makes the build lazy: a filled slot skips the switch entirely. An
      // index that no case covers, such as 47 when the array is long enough, stays null, so the
      // switch runs again on every call for it. An index outside the array's bounds throws
      // ArrayIndexOutOfBoundsException at this access.
      if (null == contents[i]) 
      {
        switch(i) 
        {
        
        case 0:
          // The String array is stored and returned through the Object[] type by Java array
          // covariance. The second and third elements are left null in every case from 0 to 46.
          contents[i] = new String[] { "내부 엔진 오류", null, null };
          break;
        
        case 1:
          // The Korean letters are written directly in the source, so the file must be compiled
          // with a source encoding that can read them.
          contents[i] = new String[] { "토큰화에 실패했습니다.", null, null };
          break;
          
        case 2:
          contents[i] = new String[] { "대응값 {0}을(를) 찾을 수 없습니다.", null, null };
          break;
          
        case 3:
          contents[i] = new String[] { "{0}의 대응값을 일괄처리로 추가합니다.", null, null };
          break;
          
        case 4:
          contents[i] = new String[] { "유효하지 않은 대응: {0}", null, null };
          break;
          
        case 5:
          contents[i] = new String[] { "반복할 수 있는 요소를 반복할 수 없는 요소로 맵핑할 수 없습니다..", null, null };
          break;
        
        case 6:
          // This entry carries no argument slot, so its text is the same wherever it is used.
          contents[i] = new String[] { "값()", null, null };
          break;
          
        case 7:
          contents[i] = new String[] { "스키마의 <{0}> 요소에 대한 유형 정의를 찾을 수 없습니다.", null, null };
          break;
          
        case 8:
          contents[i] = new String[] { "'schemaLocation' 가 없는 <include> 요소를 찾을 수 없습니다.", null, null };
          break;
          
        case 9:
          contents[i] = new String[] { "무시됩니다.", null, null };
          break;
          
        case 10:
          contents[i] = new String[] { "키 제한조건이 무시됩니다.", null, null };
          break;
          
        case 11:
          contents[i] = new String[] { "참조 제한조건이 무시됩니다.", null, null };
          break;
          
        case 12:
          contents[i] = new String[] { "제한조건이 무시됩니다.", null, null };
          break;
          
        case 13:
          // Two numbered slots appear here: {0} sits inside doubled single quotes, and {1} follows
          // later in the sentence.
          contents[i] = new String[] { "알 수 없는 ''{0}'' 유형이 {1}에 있습니다.", null, null };
          break;
        
        case 14:
          contents[i] = new String[] { "이름 철자 또는 이름 공간 스펙을 점검하십시오.", null, null };
          break;
          
        case 15:
          contents[i] = new String[] { "최상위 레벨을 찾을 수 없습니다.", null, null };
          break;
          
        case 16:
          contents[i] = new String[] { "스키마에는 최소한 하나의 최상위 레벨 요소가 있어야 합니다.", null, null };
          break;
          
        case 17:
          contents[i] = new String[] { "속성 또는 <{0}> 요소를 찾을 수 없습니다.", null, null };
          break;
          
        case 18:
          contents[i] = new String[] { "스키마를 검토하십시오.", null, null };
          break;
          
        case 19:
          contents[i] = new String[] { "이름 또는 참조가 없는 <{0}>을(를) 찾았습니다.", null, null };
          break;
          
        case 20:
          contents[i] = new String[] { "<{0}> 그룹 정의를 스키마에서 찾을 수 없습니다.", null, null };
          break;
          
        case 21:
          contents[i] = new String[] { "<{0}> 아래에서 simpleType 정의에 대한 설명을 찾을 수 없습니다.", null, null };
          break;
          
        case 22:
          contents[i] = new String[] { "Union simpleTypes은 현재 지원되지 않습니다.", null, null };
          break;
          
        case 23:
          contents[i] = new String[] { "List simpleTypes은 현재 지원되지 않습니다.", null, null };
          break;
            
        case 24:
          contents[i] = new String[] { "<{0}> 아래의 선언을 참조하십시오.", null, null };
          break;
          
        case 25:
          contents[i] = new String[] { "<{0}>에 대한 simpleType 정의를 찾을 수 없습니다.", null, null };
          break;
          
        case 26:
          contents[i] = new String[] { "''{0}'' 속성에는 유형이 없습니다.", null, null };
          break;
          
        case 27:
          contents[i] = new String[] { "<{0}>에 대한 키 이름을 찾을 수 없습니다.", null, null };
          break;
          
        case 28:
          contents[i] = new String[] { "<{0}>에서 참조된 키 이름을 찾을 수 없습니다.", null, null };
          break;
          
        case 29:
          contents[i] = new String[] { "<{0}>에 대한 complexType 정의를 찾을 수 없습니다.", null, null };
          break;
          
        case 30:
          contents[i] = new String[] { "<{0}>에서 유형 정의를 찾을 수 없습니다.", null, null };
          break;
          
        case 31:
          contents[i] = new String[] { "<{0}>에서 빈 시퀀스를 찾았습니다.", null, null };
          break;
          
        case 32:
          contents[i] = new String[] { "없습니다.", null, null };
          break;
          
        case 33:
          // Here {1} comes before {0} because of Korean word order. The digit in each brace, not
          // its position in the text, tells which argument belongs there, so the numbers must stay
          // as written. Cases 37 and 38 follow the same pattern.
          contents[i] = new String[] { "<{1}>에 있는 <{0}> 노드를 구문 분석할 수 없습니다.", null, null };
          break;
          
        case 34:
          contents[i] = new String[] { "구문을 검증하십시오.", null, null };
          break;
          
        case 35:
          contents[i] = new String[] { "<{0}> 키의 선택자가 비어있을 수 없습니다.", null, null };
          break;
        
        case 36:
          contents[i] = new String[] { "<{0}> 키 정의에 xpath 선택이 주어지지 않습니다.", null, null };
          break;
          
        case 37:
          contents[i] = new String[] { "<{1}> 키 정의에 대한 <{0}> 필드를 찾을 수 없습니다.", null, null };
          break;
          
        case 38:
          contents[i] = new String[] { "<{1}> 키의 선택자 xpath 표현식 ''{0}''을(를) 해결할 수 없습니다.", null, null };
          break;
          
        case 39:
          // The single slot {0} is the place the schema is loaded from.
          contents[i] = new String[] { "{0}(으)로부터 스키마 로딩.", null, null };
          break;
          
        case 40:
          contents[i] = new String[] { "{0} 노드는 단순한 유형이 아닙니다.", null, null };
          break;
          
        case 41:
          contents[i] = new String[] { "외부 키 정의에서 선택자를 찾을 수 없습니다.", null, null };
          break;
          
        case 42:
          contents[i] = new String[] { "{0}에서 스키마의 유효성을 확인하십시오.", null, null };
          break;
          
        case 43:
          contents[i] = new String[] { "스키마의 유효성을 확인하십시오.", null, null };
          break;
        
        case 44:
          // The last three entries are short labels ending in a colon rather than full sentences.
          contents[i] = new String[] { "심각한 오류:", null, null };
          break;
          
        case 45:
          contents[i] = new String[] { "경고:", null, null };
          break;
        
        case 46:
          contents[i] = new String[] { "조치:", null, null };
          break;
        
        }
      }
      // Returns the cached entry, or null for an index that no case covers.
      return contents[i];
    }
}
