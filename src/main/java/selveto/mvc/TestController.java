package selveto.mvc;

import java.io.IOException;
import java.util.Date;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TestController extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    /**
     * Both GET and POST land here, so the msg parameter may come from the query string or a form
     * body.
     */
    private void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // 사용자 요청 파라미터를 구한다
        String msg = request.getParameter("msg");

        // [A] 사용자 요청 기능을 실행한다
        Object resultObject = null;

        // A missing parameter and an unknown value produce the same help text, so the view cannot
        // tell them apart.
        if (msg == null) {
            // 사용자가 msg 파라미터에 값을 않넣었을 때 수행한다
            resultObject = "msg 파라미터의 값을 입력해 주세요."+"<br> 예) TestController?msg=hello 또는"+" TestController?msg=date";
        } else if (msg.equals("hello")) {
            // 사용자가 msg 파라미터에 hello를 넣었을 때 수행한다
            resultObject = "안녕하세요. 반갑습니다.";
        } else if (msg.equals("date")) {
            // 사용자가 msg 파라미터에 date를 넣었을 때 수행한다
            resultObject = "오늘 날짜와 시간: " + new Date();
        } else {
            // 사용자가 msg 파라미터에 알수 없는 값을 넣었을 때 수행한다
            resultObject = "msg 파라미터의 값을 입력해 주세요."+"<br> 예) TestController?msg=hello 또는"+"  TestController?msg=date";
        }

        // [B] 실행 결과를 request에 저장한다
        request.setAttribute("result", resultObject);

        // [C] 실행 결과를 보여줄 뷰(.jsp)를 포워딩한다
        RequestDispatcher dispatcher = request.getRequestDispatcher("/mvc/view.jsp");
        // Forward only works if nothing has been committed to the response yet; the result
        // attribute lives only for this request.
        dispatcher.forward(request, response);
    }
}
