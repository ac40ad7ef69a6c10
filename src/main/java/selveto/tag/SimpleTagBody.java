package selveto.tag;

import java.io.IOException;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * 세션 영역에 "uid" 속성 값이 있을 때만 몸체 내용을 출력한다.
 * 
 * <my:simpleBody>
 *      세션 영역에 "uid" 속성 값이 있으면 보여주어요<br>    
 *      pageContext EL 기능: ${sessionScope.uid } <br>
 * </my:simpleBody>
 *   
 */

public class SimpleTagBody extends SimpleTagSupport{
    private static final long serialVersionUID = 1L;

    @Override
    public void doTag() throws JspException, IOException {
        // [1] 세션 영역에 "uid" 속성 값이 존재하는지 확인한다
        PageContext pageContext = (PageContext) getJspContext();
        // If there is no session, nothing is output at all.
        HttpSession session = pageContext.getSession();
        if (session == null) {
            return;
        }
        if (session.getAttribute("uid") == null) {
            return; 
        }
        

        // [2] getJspBody() 메서드를 이용해서 현재 위치의 몸체 부분을 구한다
        JspFragment fragment = getJspBody();
        
        // [3] 몸체 부분의 내용을 출력 - 들어온 내용을 출력하려면 invoke 메서드를 이용한다.
        // 만약 null 대신 다른 Writer를 넣으면 그 Writer에 출력한다
        fragment.invoke(null);
    }
}
