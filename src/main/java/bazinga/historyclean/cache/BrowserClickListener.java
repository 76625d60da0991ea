/*
 * Forwards a tap to the adapter's activity, which starts the browser history detail screen; the
 * activity is read on each click.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class BrowserClickListener implements View.OnClickListener {
	final HistoryListAdapter adapter;

	BrowserClickListener(HistoryListAdapter historyListAdapter) {
		this.adapter = historyListAdapter;
	}

	/**
	 * Only opens the browser history view through the activity; nothing is cleared here.
	 */
	public final void onClick(View view) {
		adapter.activity.showBrowserHistory();
	}
}
