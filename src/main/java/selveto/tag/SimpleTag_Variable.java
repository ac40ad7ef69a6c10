/*
 * Simple tag that sets page attributes around its body. Before rendering, the attribute named by
 * id gets idValue and "var3" gets var3Value. After the body runs, the attribute named by after
 * gets afterValue, so the body can read the first two but not the third. A null value removes that
 * attribute instead of storing it, and a null name for id or after fails with a
 * NullPointerException.
 */
package selveto.tag;

import java.io.IOException;
import java.util.Date;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class SimpleTag_Variable extends SimpleTagSupport {
    private static final long serialVersionUID = 1L;
    
    private String id;
    private String idValue;
    private String after;
    private Date afterValue;
    private String var3Value;
    
    @Override
    public void doTag() throws JspException, IOException {
        // Jsp 컨텍스트를 얻는다
        JspContext context = getJspContext();
        
        // 속성값 설정(setAttribute) 이용
        context.setAttribute(id, idValue); // 파라미터 아이디
        context.setAttribute("var3", var3Value);
        
        // 몸체 부분의 내용을 현재 JspContext의 출력 스트림에 출력한다
        JspFragment fragment = getJspBody();
        // invoke(null) writes the body to this context's current output, so the body renders at
        // the tag's position.
        fragment.invoke(null);
        
        // 몸체 처리 후 속성값 설정
        context.setAttribute(after, afterValue);
    }

    public void setId(String id) {
        this.id = id;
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
