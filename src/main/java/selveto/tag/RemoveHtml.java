package selveto.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 몸체 내용에서 html 태그를 제거하고, 필요하면 공백 제거와 길이 제한을 한다.
 * 
 */

public class RemoveHtml extends BodyTagSupport{
    /**
     * Buffers its body, then trims it, strips tags and truncates it before writing it out.
     */
    private static final long serialVersionUID = 1L;

    private int length;
    private String endString;
    private String trim;
    
    @Override
    public int doStartTag() throws JspException {
        return EVAL_BODY_BUFFERED;
    }

    @Override
    public int doEndTag() throws JspException {
        BodyContent bodyContent = getBodyContent();
        String content = bodyContent.getString();
        
        // [1] trim 속성이 "true"이면 공백을 제거한다
        if (trim != null && trim.equals("true")) {
            // Trimming comes before truncation, so leading whitespace does not count toward the
            // length.
            content = content.trim();
        }
        
        // [2] 정규식을 이용하여 html 태그를 제거한다.
        content = content.replaceAll("<(/)?([a-zA-Z0-9]*)(\\s[a-zA-Z-]*=[^>]*)?(\\s)?(/)?>", "");
        
        // [3] 길이를 제한하고, 뒤에 추가 문자열 내용을 붙인다
        if (length > 0) {
            // A length of 0 or below means no limit; endString is appended only when the text was
            // actually cut.
            if (content.length() > length) {
                content = content.substring(0, length);
                if (endString != null) {
                    content += endString;
                }
            }
        }
        
        // JSP에서 출력되도록 출력스트림에 현재 버퍼 내용을 기록함
        try {
            // Writing goes to the enclosing writer because the buffered body is not output on its
            // own.
            bodyContent.getEnclosingWriter().write(content);
        } catch (IOException e) {
            throw new JspException(e);
        }
        
        // 다른 태그에서도 사용할 수 있도록 속성 값을 초기화 한다
        length = 0;
        // These are reset so a pooled handler does not keep attributes that a later use omits.
        endString = null;
        trim = null;
        
        return EVAL_PAGE;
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
