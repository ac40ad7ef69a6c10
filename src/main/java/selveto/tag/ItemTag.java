package selveto.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class ItemTag extends TagSupport {
    private static final long serialVersionUID = 1L;

    @Override
    public int doStartTag() throws JspException {
        // [1] 부모 태그가 존재하는지 확인한다
        Tag parent = getParent();
        // Checking for a direct NumberTag parent lets the cast below succeed.
        if (parent != null && parent instanceof NumberTag) {
            NumberTag numTag = (NumberTag)parent; // 부모 태그 얻기
            JspWriter out = pageContext.getOut(); // 출력 변수 얻기
            try {
                // [2] 부모 태그의 currNumber 값을 출력한다
                out.println(numTag.getCurrNumber());
            } catch (IOException e) {
                throw new JspException(e);
            }
            
            // [3] 번호 증가
            // 증가 시키지 않으면 numTag의 currNumber 값이 계속 동일한 값을 가지게 된다.
            numTag.increaseCurrNumber();
        } else {
         // 부모 태그가 없으므로 예외를 발생시켜줌
            throw new JspException("parent != NumberTag");
        }
        
        // The body is printed after the number has been written and increased.
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }
}
