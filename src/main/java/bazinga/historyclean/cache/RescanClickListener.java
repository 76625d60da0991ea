/*
 * Each tap calls refresh, which starts a new scan and finishes the current overview screen.
 */
package bazinga.historyclean.cache;

import android.view.View;

/**
 * Click handler that reloads the HistoryActivity display through refresh on every tap.
 */
final class RescanClickListener implements View.OnClickListener {

	RescanClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.refresh();
	}

	final HistoryActivity activity;
}
