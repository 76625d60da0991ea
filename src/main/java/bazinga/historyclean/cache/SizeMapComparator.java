/*
 * Orders row maps by their Long "sizen" value, largest first. Every map must hold a Long under
 * "sizen".
 */
package bazinga.historyclean.cache;

import java.util.Comparator;
import java.util.Map;

final class SizeMapComparator implements Comparator<Map> {

	SizeMapComparator(showcachedetails details) {
		this.details = details;
	}

	public final int compare(Map obj, Map obj1) {
		// Negating the difference gives descending order. Example: 500 against 200 gives -(300) =
		// -300, so 500 sorts first.
		return (int) -(((Long) obj.get("sizen")).longValue() - ((Long) obj1
				.get("sizen")).longValue());
	}

	final showcachedetails details;
}
