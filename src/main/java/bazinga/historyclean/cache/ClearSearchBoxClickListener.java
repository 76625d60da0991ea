/*
 * Reads the "notifysearchbox" preference on every click, defaulting to false, so the how-to dialog
 * 4 keeps appearing until that flag is stored as true; after that, onDialogOk(false) opens the
 * search settings directly.
 */
package bazinga.historyclean.cache;

import android.view.View;

/**
 * Row 9's button: opens the search box's settings at once when "notifysearchbox" is kept, else
 * first shows how to clear that history by hand.
 */
final class ClearSearchBoxClickListener implements View.OnClickListener {
	final HistoryListAdapter adapter;

	ClearSearchBoxClickListener(HistoryListAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		if (adapter.activity.preferences.getBoolean("notifysearchbox", false))
			adapter.activity.onDialogOk(false);
		else
			adapter.activity.showDialog(4);
	}
}
