/*
 * Holds one browser history entry: a title and URL with public accessors, plus package-visible
 * visit count, timestamps and bookmark flag.
 */
package bazinga.historyclean.cache;

public class history
{
	String title;
	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	String url;
	/**
	 * Only title and url are set here. visitTime, created and lastVisit start at 0 and bookmark at
	 * false until package code assigns them.
	 */
	public history(String title, String url) {
		super();
		this.title = title;
		this.url = url;
	}
	int visitTime;
	long created, lastVisit;
	boolean bookmark;

	/**
	 * Writes out every field, including null for a missing title or url, for log output.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("history");
		sb.append(" [title=");
		sb.append(title);
		sb.append(", url=");
		sb.append(url);
		sb.append(", isbookmark=");
		sb.append(bookmark);
		sb.append(", create=");
		sb.append(created);
		sb.append(", lastvisit=");
		sb.append(lastVisit);
		sb.append(", visittime=");
		sb.append(visitTime);
		sb.append("]");
		return sb.toString();
	}
}
