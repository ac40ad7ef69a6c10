package selveto.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TryCatchFinally;

/**
 * doStartTag()에서 EVAL_BODY_BUFFERED를 반환한다.
 * doEndTag()에서 getEnclosingWriter()를 사용한다.
 * <my:number start="3">
 *      [<my:itemNo>]  my태그 <br>
 *  </my:number>
 */

public class ItemNoErrorTag extends BodyTagSupport implements TryCatchFinally{
    private static final long serialVersionUID = 1L;

    @Override
    public int doStartTag() throws JspException {
        // 부모가 NumberTag인 것을 확인하다
        Tag parent = getParent();
        // Only a direct NumberTag parent is accepted; a NumberTag further up the nesting does not
        // count.
        if (parent != null && parent instanceof NumberTag) {
            return EVAL_BODY_BUFFERED;
        }
        // Throwing here reaches doCatch and then doFinally, because the class implements
        // TryCatchFinally.
        throw new JspException("parent != NumberTag");
    }

    @Override
    public int doEndTag() throws JspException {
        // The cast is safe only because doStartTag already rejected any other parent.
        NumberTag numTag = (NumberTag) getParent();
        // The body is buffered, so the number is printed before the body text even though the body
        // ran first.
        BodyContent content = getBodyContent(); // 버퍼 얻기
        try {
            // 현재 번호 출력
            content.getEnclosingWriter().print(numTag.getCurrNumber());

            // 버퍼 내용 출력
            content.getEnclosingWriter().println(content.getString());
        } catch (IOException e) {
            // The number is only increased after both writes succeed.
            throw new JspException(e);
        }
        
        // 현재 번호 증가
        numTag.increaseCurrNumber();
        
        return EVAL_PAGE;
    }
    
    @Override
    public void doCatch(Throwable t) throws Throwable {
        // my:itemNoError 태그가 사용된 곳에서 예외가 발생한 경우 그 예외를 처리함
        JspWriter out = pageContext.getOut();
        // The error message goes into the page output instead of the exception propagating;
        // t.getMessage() may print "null".
        out.println("에러가 발생하였습니다. : " + t.getMessage());
        out.println("<br><br>");
    }

    @Override
    public void doFinally() {
        // 태그를 처리하는 과정에서 예외의 발생 여부와 상관없이 항상 호출됨
        JspWriter out = pageContext.getOut();
        try {
            out.println("항상 마지막에 호출되는 doFinally() 메서드<br>");
        } catch (IOException e) {
            // A write failure here is ignored so doFinally never throws.
            e.getMessage();
        }
    }
}
