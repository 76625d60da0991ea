/*
 * Reads the "notifymap" preference on every click, defaulting to false, so a change takes effect
 * on the next tap: true calls onDialogOk(true) to open a map app, and false shows dialog 3.
 */
package bazinga.historyclean.cache;

import android.view.View;

/**
 * Row 8's button: opens Maps at once when "notifymap" is kept, else first shows how to
 * clear that history by hand.
 */
final class ClearMapsClickListener implements View.OnClickListener {
	final HistoryListAdapter adapter;

	ClearMapsClickListener(HistoryListAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		if (adapter.activity.preferences.getBoolean("notifymap", false))
			adapter.activity.onDialogOk(true);
		else
			adapter.activity.showDialog(3);
	}
}
