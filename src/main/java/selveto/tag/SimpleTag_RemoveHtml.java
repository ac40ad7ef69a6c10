/*
 * Simple tag that renders its body into a string buffer, optionally trims it, and strips HTML-like
 * tags with a regular expression. It then cuts the text to a length limit, adding an optional
 * suffix, and prints the result. Attributes arrive through the setters before doTag runs, and a
 * length of 0 means no limit.
 */
package selveto.tag;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 *  length => 길이, endString => 끝에 붙일 문자열, trim => 공백 제거
 *  
 *  StringWriter()를 사용한다.
 * 
 */

public class SimpleTag_RemoveHtml extends SimpleTagSupport{
    private static final long serialVersionUID = 1L;

    private int length;
    private String endString;
    private String trim;
    
    @Override
    public void doTag() throws JspException, IOException {
        StringWriter writer = new StringWriter();
        
        JspFragment body = getJspBody();
        // Passing the StringWriter captures the body in memory instead of writing it straight to
        // the page.
        body.invoke(writer);  // 몸체 부분을 메모리 버퍼에 출력한다.
        String content = writer.toString();
        
        // [1] 공백을 제거한다
        if (trim != null && trim.equals("true")) {
            // Trimming happens only for the exact string "true"; any other value, or null, keeps
            // the whitespace.
            content = content.trim();
        }
        
        // [2] 정규식을 이용하여 html 태그를 제거한다.
        content = content.replaceAll("<(/)?([a-zA-Z0-9]*)(\\s[a-zA-Z-]*=[^>]*)?(\\s)?(/)?>", "");
        
        // [3] 길이를 제한하고, 뒤에 추가 문자열 내용을 붙인다
        if (length > 0) {
            if (content.length() > length) {
                // Example: length 5 and endString "..." turn "Hello world" into "Hello..."; text
                // that fits gets no suffix.
                content = content.substring(0, length);
                if (endString != null) {
                    content += endString;
                }
            }
        }
        
        // 출력
        JspContext jspContext = getJspContext();
        jspContext.getOut().print(content);
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setEndString(String endString) {
        this.endString = endString;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }
}
