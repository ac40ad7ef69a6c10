package selveto.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Classic iteration tag that repeats its body once for each multiplier from start to end, exposing
 * op1 and op2 as page attributes.
 */
public class GuGu extends TagSupport {
    private static final long serialVersionUID = 1L;
    
    private int op1;       // 구구단 단
    private int start;     // 곱할 수 시작
    private int end;       // 곱할 수 끝

    public void setOp1(int op1) {
        this.op1 = op1;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public int doStartTag() throws JspException {
        // start가 end보다 크면 JspException  예외가 발생합니다.
        if (start > end) {
            // Rejecting start > end here guarantees the body runs at least once; with start == end
            // it runs exactly once.
            throw new JspException("must start <= end");
        }
        
        // 속성 설정 (setAttribute 사용)
        pageContext.setAttribute("op1", new Integer(op1));
        // op2 must be set before the body first runs, because doAfterBody reads it back and
        // unboxes it.
        pageContext.setAttribute("op2", new Integer(start));
        
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public int doAfterBody() throws JspException {
        // getAttribute()로 "op2"라는 이름으로 저장된 속성 값을 구한다.
        // "op2" 속성 값은 Object 타입이므로 Integer로 형 변환하여
        // int 타입 기본 변수에 대입하였다.
        int op2Value  = (Integer) pageContext.getAttribute("op2");

        // With start 3 and end 5, the body runs for op2 values 3, 4 and 5.
        if (op2Value < end) {
            op2Value++; // 1을 증가

            // "op2" 속성 값을 1 증가 시켰다. 따라서 setAttribute로 속성 값을 다시 저장해야 한다.
            pageContext.setAttribute("op2", new Integer(op2Value));

            // [2] 몸체 부분을 다시 처리한다.
            return EVAL_BODY_AGAIN;
        }
        
        // 더 이상 구구단을 만들 필요가 없으므로 SKIP_BODY를 리턴하여 몸체 처리를 끝낸다.
        return SKIP_BODY;
    }

    @Override
    public int doEndTag() throws JspException {
        // Tag handlers may be pooled and reused, so fields are reset to avoid carrying values into
        // the next use.
        start = 0;     // start 속성 값을 초기화시킨다.
        end = 0;       // end 속성 값을 초기화시킨다.
        op1 = 0;       // op1 속성 값을 초기화시킨다.
        
        return EVAL_PAGE;
    }
}
