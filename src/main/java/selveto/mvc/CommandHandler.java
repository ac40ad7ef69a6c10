/*
 * Handles one servlet request and returns a String; implementations may throw any Throwable.
 */
package selveto.mvc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface CommandHandler {
    String process(HttpServletRequest req, HttpServletResponse resp) throws Throwable;
}
