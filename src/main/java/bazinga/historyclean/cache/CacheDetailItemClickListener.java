/*
 * Handles a tap on a cache list row by opening details for the package name stored under "package"
 * in that row's map.
 */
package bazinga.historyclean.cache;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.Map;

final class CacheDetailItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	CacheDetailItemClickListener(showcachedetails details) {
		this.details = details;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Any failure, such as an adapter item that is not a Map, is only printed, and the tap
		// does nothing.
		try {
			Map map = (Map) ((Adapter) parent.getAdapter())
					.getItem(position);
			if (map != null) {
				String s = (String) map.get("package");
				// A row with a null map or no "package" value is skipped.
				if (s != null)
					details.showDetails(s);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final showcachedetails details;
}
