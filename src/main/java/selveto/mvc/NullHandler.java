/*
 * Command handler that ignores the request and response and always returns the same fixed JSP
 * path.
 */
package selveto.mvc;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NullHandler implements CommandHandler {
    @Override
    public String process(HttpServletRequest request, HttpServletResponse response) throws ServletException {
        return "/mvc/null.jsp";
    }
}
