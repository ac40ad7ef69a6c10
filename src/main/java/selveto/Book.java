package selveto;

/**
 * MyContextListener가 애플리케이션 영역에 등록하는 책 정보 (제목, 저자, 출판년도)
 */
public class Book {
	private String title;
	private String author;
	private String year;

	/**
	 * Values are stored as given with no null check, and year is kept as text rather than a
	 * number.
	 */
	public Book(String title, String author, String year) {
		this.title = title;
		this.author = author;
		this.year = year;
	}

	public String getTitle() {
		return title;
	}

	public String getAuthor() {
		return author;
	}

	public String getYear() {
		return year;
	}
}
