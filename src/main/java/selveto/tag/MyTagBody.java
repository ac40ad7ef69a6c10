/*
 * Classic tag that includes its body in the page only when a session exists and holds a "uid"
 * attribute, and skips it otherwise.
 */
package selveto.tag;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class MyTagBody extends TagSupport {
    private static final long serialVersionUID = 1L;

    @Override
    public int doStartTag() throws JspException {
        // [1] HttpSession 객체를 얻는다
        HttpSession session = pageContext.getSession();
        // Without a session there can be no uid, so the body is skipped.
        if (session == null) {
            return SKIP_BODY;
        }
        
        // [2] 세션 영역에 "uid" 속성 값이 있는지 확인한다
        if (session.getAttribute("uid") == null) {
            return SKIP_BODY;
        }
        
        return EVAL_BODY_INCLUDE;
    }

    
}
