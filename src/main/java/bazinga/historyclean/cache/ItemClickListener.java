/*
 * Maps taps at list positions 0 to 5 to the activity's show methods in this order: overview,
 * browser history, cache, clipboard, incoming calls and outgoing calls. Any other position is
 * ignored.
 */
package bazinga.historyclean.cache;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryActivity activity;

	ItemClickListener(HistoryActivity historyActivity) {
		this.activity = historyActivity;
	}

	public final void onItemClick(AdapterView adapterView, View view,
			int position, long id) {
		if (position == 0)
			activity.showOverview();
		if (position == 1)
			activity.showBrowserHistory();
		if (position == 2)
			activity.showCache();
		if (position == 3)
			activity.showClipboard();
		if (position == 4)
			activity.showIncomingCalls();
		if (position == 5)
			activity.showOutgoingCalls();
	}
}
