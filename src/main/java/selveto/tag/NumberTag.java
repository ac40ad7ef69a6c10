package selveto.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * a) 시작과 끝만 이용한다 -> TagSupport 이용한다
 * b) currNumber 멤버 변수를 사용한다.
 * 
 * <my:number start="3">
 *      [<my:itemNo>]  my태그 <br>
 *  </my:number>
 *   
 */

public class NumberTag extends TagSupport {
    /**
     * Parent tag that holds a running counter; child item tags read it and increase it.
     */
    private static final long serialVersionUID = 1L;
    
    private int start;
    private int currNumber;

    @Override
    public int doStartTag() throws JspException {
        // The counter is set from start on every use, so each <my:number> block numbers from its
        // own start.
        currNumber = start; // "현재 번호"를 "시작번호"로 초기화한다.
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() throws JspException {
        // start goes back to 1, not 0, so a later use that omits the start attribute numbers from
        // 1.
        start = 1;//속성 값 초기화
        currNumber = 0;//속성 값 초기화
        return EVAL_PAGE;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getCurrNumber() {
        return currNumber;
    }
    
    /**
     * 현재 번호를 1 증가시킨다. 자식 태그(ItemTag, ItemNoErrorTag)가 호출한다.
     */
    public void increaseCurrNumber() {
        // Only child tags call this; each item increases the counter by one.
        currNumber++;
    }
}
