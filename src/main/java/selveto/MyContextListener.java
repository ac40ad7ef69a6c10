package selveto;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class MyContextListener implements ServletContextListener {

	// contextDestroyed, contextInitialized 둘 다 오버라이딩 함
	public void contextDestroyed(ServletContextEvent sce) {
		System.out.println("MyServletContextListener 종료");
	}

	/**
	 * Runs once at application startup, before any request, so pages can read these attributes
	 * from the start.
	 */
	public void contextInitialized(ServletContextEvent sce) {
		// 웹 애플리케이션이 시작될때 실행됨
		// 컨텍스트(웹 애플리케이션 전체에서 공유하는 영역) 가져오기
		ServletContext ctx = sce.getServletContext();
		// 커스텀 객체(Book 클래스로) 만들기
		Book mybook = new Book("JSP 웹 프로그래밍 입문","홍길동","2009/2010");
		Book mybook1 = new Book("리눅스 쉘 스크립트 프로그래밍 입문","홍길동","2009");
		Book mybook2 = new Book("gcc로 공부하는 C++ 프로그래밍 입문","홍길동","2009");
		Book mybook3 = new Book("CentOS 리눅스 구축관리실무","홍길동","2007");
		// 컨텍스트에 Book 타입의 객체를 참조 등록
		ctx.setAttribute("book", mybook);
		ctx.setAttribute("book1", mybook1);
		ctx.setAttribute("book2", mybook2);
		ctx.setAttribute("book3", mybook3);
		System.out.println("MyContextListener가 초기화 되었습니다.");
	}

}
