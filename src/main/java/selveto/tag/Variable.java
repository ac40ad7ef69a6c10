package selveto.tag;

import java.util.Date;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * doStartTag()에서 EVAL_BODY_INCLUDE를 리턴하여 
 * 속성을 설정한 뒤 몸체 부분은 현재 위치에 출력하게 한다.
 * 
 * <code>
 *   <my2:variable id="id" idValue="apple" after="after" afterValue="${var2Date}">
 *          변수1 (let variable):<c:out value="${pageScope.id }"/><br>
 *          <my2:variable id="id2" idValue="banana" after="after2"/>
 *          변수2 (let variable):<c:out value="${pageScope.id2 }"/><br>
 *          변수3(var3) : <c:out value="${pageScope.var3 }"/><br>
 *          <hr>
 *   </my2:variable>
 * </code>
 */

public class Variable extends TagSupport {
    private static final long serialVersionUID = 1L;

    // id는 부모 TagSupport에 이미 존재하므로
    // 나머지 속성의 멤버변수만 아래에 만들었다.
    private String idValue; 
    private String after;
    private Date afterValue;
    private String var3Value;

    @Override
    public int doStartTag() throws JspException {
        // getId() comes from TagSupport's own id attribute, not from a field declared here.
        pageContext.setAttribute(getId(), idValue);
        // Unlike the simple tag version, the after attribute is already visible while the body
        // runs.
        pageContext.setAttribute(after, afterValue);
        pageContext.setAttribute("var3", var3Value);
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() throws JspException {
        // The inherited id is reset as well, so a reused handler does not keep the previous name.
        setId(null); // TagSupport id 초기화
        idValue = null;
        after = null;
        afterValue = null;
        var3Value = null;
        
        return EVAL_PAGE;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    public void setAfterValue(Date afterValue) {
        this.afterValue = afterValue;
    }

    public void setVar3Value(String var3Value) {
        this.var3Value = var3Value;
    }
}
