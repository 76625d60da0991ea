/*
 * Handles a tap on a history list row by passing that row's "text2" value to showDetails.
 */
package bazinga.historyclean.cache;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.Map;

final class HistoryDetailItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	HistoryDetailItemClickListener(showhistorydetails details) {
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
				String s = (String) map.get("text2");
				// A row with a null map or no "text2" value is skipped.
				if (s != null)
					details.showDetails(s);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final showhistorydetails details;
}
