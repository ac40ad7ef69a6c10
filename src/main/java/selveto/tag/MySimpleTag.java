/*
 * Simple tag that prints one fixed greeting line to the page output and never renders its body.
 */
package selveto.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class MySimpleTag extends SimpleTagSupport {

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        
        out.println("커스텀 태그 출력 메시지 : Hello JSP!");
    }
    
}
