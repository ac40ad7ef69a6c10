package selveto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class ParamRequestWrapper extends HttpServletRequestWrapper {

	public ParamRequestWrapper(HttpServletRequest request) {
		// 수퍼 생성자(상위 객체의 생성자를 호출)
		super(request);
	}

	/**
	 * Only the single-name lookup is replaced; getParameterValues and getParameterMap still return
	 * the request's real values.
	 */
	@Override
	public String getParameter(String name) {
		// question 파라미터는 고정된 값으로 바꿔서 돌려줌
		if(name.equals("question")) {
			return "너는 누구냐?";
		}
		return super.getParameter(name);
	}
}
