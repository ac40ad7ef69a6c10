package selveto.tag;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * 구구단의 op1, op2 값을 속성으로 설정하고 start부터 end까지 몸체를 반복 처리한다.
 * 
 * <code>	
 * <my:simpleGuGu op1="4" start="6" end="7">
 *      <my:simpleVariable1/> 
 * </my:simpleGuGu>
 * </code>
 */

public class SimpleTagGuGu extends SimpleTagSupport {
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
    public void doTag() throws JspException, IOException {
        // start가 end보다 크면 JspException  예외가 발생합니다.
        if (start > end) {
            // This check guarantees at least one iteration.
            throw new JspException("must start <= end");
        }
        
        // JspContext를 구하기 위해 getJspContext() 메서드를 호출한다.
        JspContext context = getJspContext();
        
        // 몸체 부분 루프를 돌기 위해서 JspFragment 객체를 구함
        JspFragment fragment = getJspBody();
        
        int op2Value = start;
        
        // [1] 속성 값을 설정 : 
        context.setAttribute("op1", op1);
        // op2 is set before the first body invocation so the body can read it.
        context.setAttribute("op2", op2Value);

        // [2] while 구문으로 루프를 사용해서 태그 몸체의 코드를 반복 실행한다.
		while (op2Value <= end) { 
			// [3] 몸체 부분을 처리 : 
			fragment.invoke(null);
			// op2Value starts at the start value; with start 6 and end 7 the body runs twice, for 6 and
			// 7.
			op2Value++;

			// [4] 속성 값을 다시 설정 : 
			context.setAttribute("op2", op2Value);
		}
    }
}
