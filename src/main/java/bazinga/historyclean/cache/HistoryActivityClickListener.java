package bazinga.historyclean.cache;

import android.view.View;

/**
 * Click handler that reloads the HistoryActivity display through refresh on every tap.
 */
final class HistoryActivityClickListener implements View.OnClickListener {

	HistoryActivityClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.refresh();
	}

	final HistoryActivity activity;
}
