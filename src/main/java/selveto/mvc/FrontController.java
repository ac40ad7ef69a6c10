/*
 * Routes each GET and POST request to a CommandHandler chosen by the request path, then forwards
 * to the view path that handler returns. init fills the command-to-handler map once from a
 * properties file named by the configFile init parameter. processRequest then only reads that
 * shared map, and it falls back to a new NullHandler for unknown commands.
 */
package selveto.mvc;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FrontController extends HttpServlet {
    private static final long serialVersionUID = 1L;

    // <명령어, 핸들러 인스턴스> 매핑 정보
    private Map<String, CommandHandler> commandHandlerMap = new HashMap<String, CommandHandler>();

    /**
     * configFile 초기화 파라미터가 가리키는 프로퍼티 파일(명령어=핸들러 클래스)을 읽어 핸들러를 한번만 생성한다.
     */
    public void init() throws ServletException {
        Properties prop = new Properties();
        // Each property key is a command and its value a class name; the class must implement
        // CommandHandler and have a public no-argument constructor, since newInstance is used.
        try (InputStream is = getServletContext().getResourceAsStream(getInitParameter("configFile"))) {
            prop.load(is);
            for (String command : prop.stringPropertyNames()) {
                Class<?> handlerClass = Class.forName(prop.getProperty(command));
                commandHandlerMap.put(command, (CommandHandler) handlerClass.newInstance());
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, an unknown class or a failed cast, is rethrown
            // so the servlet fails to initialize.
            throw new ServletException(e);
        }
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    /**
     * The command is the URI minus the context path, so /home/list.do under context /home gives
     * /list.do, and property keys must include the leading slash.
     */
    private void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // [A] 요청 URI에서 컨텍스트 경로를 뺀 부분이 명령어
        String command = request.getRequestURI().substring(request.getContextPath().length());

        // [B] 명령어를 처리할 핸들러를 구한다 (없으면 NullHandler)
        CommandHandler handler = commandHandlerMap.get(command);
        if (handler == null) {
            handler = new NullHandler();
        }
        String viewPage = null;
        try {
            viewPage = handler.process(request, response);
        } catch (Throwable e) {
            throw new ServletException(e);
        }

        // [C] 핸들러가 돌려준 뷰(.jsp)로 포워딩한다
        RequestDispatcher dispatcher = request.getRequestDispatcher(viewPage);
        dispatcher.forward(request, response);
    }
}
