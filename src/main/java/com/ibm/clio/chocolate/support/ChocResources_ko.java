/*
 * Supplies Korean text for user interface labels, frame titles, status lines and error messages,
 * one entry per integer key. A caller asks getContents for a key; the method checks that key's
 * slot in the shared contents array, builds the entry only while the slot is still null, and then
 * returns the slot. Each entry is therefore built at most once per contents array, and later calls
 * return the stored array. The contents array is not declared here, so it is inherited from
 * ChocResources, and this class writes into it.
 */
package com.ibm.clio.chocolate.support;

/**
 * Every entry built here is a three-element String array: display text first, then either a single
 * letter or null, then null in all shown cases.
 */
public class ChocResources_ko extends ChocResources {

    /**
     * Legal notice text held as a compile-time constant string, joined from four lines with
     * newline separators.
     */
    private final static String copyright =
        "Licensed Materials - Property of Acme\n" +
        "(c) Copyright Acme Corp. 1995, 2004. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /**
     * Added to each key to find its slot in contents; because it is zero, the slot index equals
     * the key, so key 17 reads and writes contents[17].
     */
    private final static int baseOffset = 0;


    /*
     * Override getContents(); entries are filled in lazily on first access
     */
    @Override
    public Object[] getContents(int key) {
        // Only a null slot triggers the switch, so an entry already built, or already placed in
        // contents by other code, is returned as is without rebuilding. The index key plus
        // baseOffset must lie within contents, or Java throws ArrayIndexOutOfBoundsException; a
        // negative key always fails here.
        if(null==contents[key+baseOffset]) {
            // Keys 0 to 74 have cases; there is no default branch, so any other in-range key
            // matches nothing, leaves its slot null and makes the method return null.
            switch(key) {
                
                //////////////
                // Default button labels
                //////////////
                case 0:
                    // Plain labels carry null in the second slot because no letter is attached to
                    // them.
                    contents[key+baseOffset] = new String[]{"확인", null, null };
                    // Every case ends with break; without it, control would fall into the next
                    // case and overwrite this slot with the following key's array.
                    break;
                case 1:
                    contents[key+baseOffset] = new String[]{"취소", null, null };
                    break;
                case 2:
                    contents[key+baseOffset] = new String[]{"도움말", null, null };
                    break;
                case 3:
                    // The second slot repeats the letter given in parentheses at the end of the
                    // label, here U; most lettered entries below follow the same pattern.
                    contents[key+baseOffset] = new String[]{"위로 이동(U)", "U", null };
                    break;
                case 4:
                    contents[key+baseOffset] = new String[]{"아래로 이동(D)", "D", null };
                    break;

                //////////////
                // Default frame titles
                //////////////
                case 5:
                    // This title stays in Latin script rather than Korean and is returned exactly
                    // as written.
                    contents[key+baseOffset] = new String[]{"Acme XML Wrapper Generator", null, null };
                    break;
                case 6:
                    // Frame titles for keys 6 to 9 are numbered 1 to 4 inside the text, so key 6
                    // shows step 1 and key 9 shows step 4.
                    contents[key+baseOffset] = new String[]{"1.로드", null, null };
                    break;
                case 7:
                    contents[key+baseOffset] = new String[]{"2.제거", null, null };
                    break;
                case 8:
                    contents[key+baseOffset] = new String[]{"3.데이터", null, null };
                    break;
                case 9:
                    contents[key+baseOffset] = new String[]{"4.완료", null, null };
                    break;
                case 10:
                    contents[key+baseOffset] = new String[]{"스키마 편집기", null, null };
                    break;
                case 11:
                    contents[key+baseOffset] = new String[]{"명령문", null, null };
                    break;

                //////////////
                // Generic strings
                //////////////
                case 12:
                    contents[key+baseOffset] = new String[]{"지정된 소스 스키마 없음", null, null };
                    break;
                case 13:
                    // Text containing {0} is returned with the placeholder still in it; this
                    // method does no substitution, and filling it is left to whoever uses the
                    // returned string.
                    contents[key+baseOffset] = new String[]{"소스 파일: {0}", null, null };
                    break;
                case 14:
                    contents[key+baseOffset] = new String[]{"XML Wrapper Generator 도구 모음", null, null };
                    break;

                //////////////
                // Open file strings
                //////////////
                case 15:
                    contents[key+baseOffset] = new String[]{"소스 파일 없음", null, null };
                    break;
                case 16:
                    contents[key+baseOffset] = new String[]{"목표 스키마가 없습니다.", null, null };
                    break;
                case 17:
                    // The particle is written as (으)로 so it reads correctly whichever word
                    // replaces {0}, since the inserted text is not known here.
                    contents[key+baseOffset] = new String[]{"스키마가 {0}(으)로 저장되었습니다.", null, null };
                    break;
                case 18:
                    contents[key+baseOffset] = new String[]{"목표 스키마를 삭제하려고 합니다. 모든 변경 사항이 저장되지 않습니다.", null, null };
                    break;
                case 19:                 
                    contents[key+baseOffset] = new String[]{"로딩 중...", null, null }; 
                    break;
                case 20:                  
                    contents[key+baseOffset] = new String[]{"스키마 추출 중...", null, null }; 
                    break;
                
                //////////////
                // Specific error strings
                //////////////
                case 21:                           
                    contents[key+baseOffset] = new String[]{"{0} 파일이 없습니다.", null, null }; 
                    break;
                case 22:                      
                    contents[key+baseOffset] = new String[]{"파일이 이전 버전의 XML Wrapper Generator에 저장되어서 읽을 수 없습니다.", null, null }; 
                    break;
                case 23:                 
                    contents[key+baseOffset] = new String[]{"루트 요소를 선택하십시오.", null, null }; 
                    break;
                case 24:                     
                    contents[key+baseOffset] = new String[]{"다중 루트가 발견되었습니다.", null, null }; 
                    break;
                case 25:                     
                    contents[key+baseOffset] = new String[]{"제거할 소스 스키마가 없습니다.", null, null }; 
                    break;
                case 26:                     
                    contents[key+baseOffset] = new String[]{"먼저 소스 스키마를 로드하십시오.", null, null }; 
                    break;
                case 27:                       
                    contents[key+baseOffset] = new String[]{"목표 스키마가 이미 있습니다.", null, null }; 
                    break;
                case 28:                   
                    contents[key+baseOffset] = new String[]{"재시작하십시오.", null, null }; 
                    break;
                case 29:                 
                    contents[key+baseOffset] = new String[]{"맵핑할 소스 스키마가 없습니다.", null, null }; 
                    break;
                case 30:                 
                    contents[key+baseOffset] = new String[]{"맵핑할 목표 스키마가 없습니다.", null, null }; 
                    break;
                
                ////////////////
                // Dialog buttons
                ////////////////
                case 31:                   
                    contents[key+baseOffset] = new String[]{"소스 스키마 로드", null, null }; 
                    break;
                case 32:                
                    contents[key+baseOffset] = new String[]{"전체 정규화로 제거", null, null }; 
                    break;
                case 33:           
                    // The label ends in (A) and the second slot holds A, keeping the visible
                    // letter and the stored letter in step.
                    contents[key+baseOffset] = new String[]{"소스 데이터 지정(선택적)(A)", "A", null }; 
                    break;
                case 34:                  
                    contents[key+baseOffset] = new String[]{"XSL 변환 지정(선택적)(T)", "T", null }; 
                    break;
                case 35:                   
                    contents[key+baseOffset] = new String[]{"목표 스키마 저장(S)", "S", null }; 
                    break;
                case 36:     
                    contents[key+baseOffset] = new String[]{"목표 스키마 삭제 후 다시 시작(D)", "D", null }; 
                    break;
                case 37:      
                    contents[key+baseOffset] = new String[]{"별칭 정의로 이동", null, null }; 
                    break;
                case 38:      
                    contents[key+baseOffset] = new String[]{"그래프로 목표 보기", null, null }; 
                    break;
                case 39:         
                    contents[key+baseOffset] = new String[]{"저장된 세션 열기", null, null }; 
                    break;
                case 40:                  
                    contents[key+baseOffset] = new String[]{"세션 저장", null, null }; 
                    break;
                case 41:           
                    // As with key 17, the object particle is written in both forms, 을(를), because
                    // the word placed at {0} is not known when the entry is built.
                    contents[key+baseOffset] = new String[]{"{0}을(를) 사용하여 스키마 제거", null, null }; 
                    break;
                case 42:             
                    contents[key+baseOffset] = new String[]{"맵핑 모두 표시", null, null }; 
                    break;
                case 43:                        
                    contents[key+baseOffset] = new String[]{"스키마", null, null }; 
                    break;
                case 44:            
                    contents[key+baseOffset] = new String[]{"단일 별칭", null, null }; 
                    break;
                case 45: 
                    contents[key+baseOffset] = new String[]{"이후 전략...", null, null }; 
                    break;
                case 46:                 
                    // Here the second slot holds V while the label has no letter in parentheses,
                    // so the letter and the text need not agree.
                    contents[key+baseOffset] = new String[]{"VARCHAR 길이...", "V", null }; 
                    break;
                case 47:                
                    contents[key+baseOffset] = new String[]{"옵션(O)", "O", null }; 
                    break;
                case 48:            
                    contents[key+baseOffset] = new String[]{"XML 소스 옵션(S)", "S", null }; 
                    break;
                case 49:            
                    contents[key+baseOffset] = new String[]{"접미부 지정...", null, null }; 
                    break;
                case 50:            
                    contents[key+baseOffset] = new String[]{"DB2 스키마 지정...", null, null }; 
                    break;
                case 51:               
                    // This label shows (C) but its second slot is null; the letter C appears
                    // instead as the whole display text of key 52.
                    contents[key+baseOffset] = new String[]{"내용(C)...", null, null }; 
                    break;
                case 52:                  
                    // Entry whose display text is only the single letter C, with nothing in the
                    // second slot.
                    contents[key+baseOffset] = new String[]{"C", null, null }; 
                    break;
                case 53:
                    // Like key 46, the second slot holds a letter, A, that does not appear in
                    // parentheses in the text.
                    contents[key+baseOffset] = new String[]{"Acme XML Wrapper Generator 정보", "A", null };
                    break;
                case 54:            
                    contents[key+baseOffset] = new String[]{"테이블", null, null }; 
                    break;
                case 55:            
                    contents[key+baseOffset] = new String[]{"Web Service 입력에 대한 UDF", null, null }; 
                    break;
                case 56:
                    contents[key+baseOffset] = new String[]{"명령문 새로 고침", null, null };
                    break;
                case 57:
                    contents[key+baseOffset] = new String[]{"클립보드로 복사", null, null };
                    break;
                case 58:
                    contents[key+baseOffset] = new String[]{"현재 SQL을 저장", null, null };
                    break;
                case 59:
                    contents[key+baseOffset] = new String[]{"현재 SQL을 다른 이름으로 저장...", null, null };
                    break;
                    
                //////////////////
                // Error Messages
                //////////////////
                case 60:
                    // Asking for key 60 while its slot is null builds this array, stores it at
                    // contents[60] and returns it; the {0} detail stays unfilled.
                    contents[key+baseOffset] = new String[]{"XML 분석 중 오류가 발생했습니다. 오류 세부사항: {0}", null, null };
                    break;
                case 61:
                    contents[key+baseOffset] = new String[]{"SOAP 바인딩 오브젝트가 웹 서비스 정의 언어(WSDL) 파일에 없습니다.", null, null };
                    break;
                case 62:
                    contents[key+baseOffset] = new String[]{"SOAP 주소 오브젝트가 웹 서비스 정의 언어(WSDL) 파일에 없습니다.", null, null };
                    break;
                case 63:
                    contents[key+baseOffset] = new String[]{"SOAP 조작 오브젝트가 웹 서비스 정의 언어(WSDL) 파일에 없습니다.", null, null };
                    break;
                case 64:
                    contents[key+baseOffset] = new String[]{"웹 서비스 정의 언어(WSDL) 또는 스키마 파일에서 {0} 요소를 해석할 수 없습니다.", null, null };
                    break;
                case 65:
                    contents[key+baseOffset] = new String[]{"{0} 스키마를 로드하여 분석할 수 없습니다.", null, null };
                    break;
                case 66:
                    contents[key+baseOffset] = new String[]{"웹 서비스 정의 언어(WSDL) {0} 파일을 처리할 수 없습니다.", null, null };
                    break;
                case 67:
                    contents[key+baseOffset] = new String[]{"발견 함수가 별칭 오브젝트를 찾으려고 시도할 때 내부 처리 오류가 발생했습니다. 오류 세부사항: {0}", null, null };
                    break;
                case 68:
                    // The placeholder {0} comes before the particle 이(가), which covers both
                    // particle forms for whatever option name is inserted.
                    contents[key+baseOffset] = new String[]{"루트 별칭에 대한 CREATE NICKNAME 명령문에 유효하지 않거나 누락된 별칭 옵션 {0}이(가) 있습니다.", null, null };
                  break;
              case 69:
                  contents[key+baseOffset] = new String[]{"XML 템플리트 문서 조각을 구성하는 데 실패했습니다.", null, null };
                break;
              case 70:
                  contents[key+baseOffset] = new String[]{"{0} XPath에서 문서 노드를 찾는 중 오류가 발생했습니다.", null, null };
                break;
              case 71:
                  // Same text as key 70 without the XPath placeholder; the two keys are separate
                  // entries, each built on its own first request.
                  contents[key+baseOffset] = new String[]{"XPath에서 문서 노드를 찾는 중 오류가 발생했습니다.", null, null };
                break;
              case 72:
                  contents[key+baseOffset] = new String[]{"이름 공간 접두부를 해석하거나 이름 공간을 찾는 중 오류가 발생했습니다.", null, null };
                break;
              case 73:
                  contents[key+baseOffset] = new String[]{"별칭 TEMPLATE 옵션을 구성하는 중 오류가 발생했습니다.", null, null };
                break;
              case 74:
                  contents[key+baseOffset] = new String[]{"별칭 NAMESPACE 옵션을 구성하는 중 오류가 발생했습니다.", null, null };
                break;
          }
        }
        // Reads the slot by key alone; this is the slot just checked or filled only because
        // baseOffset is zero. A key with no case returns null here, and an entry built on an
        // earlier call comes back as the same stored array.
        return contents[key];
    }
}
