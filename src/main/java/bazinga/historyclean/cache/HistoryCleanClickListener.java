/*
 * Routes a view click to clean on the held HistoryActivity.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class HistoryCleanClickListener implements View.OnClickListener {

	HistoryCleanClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.clean();
	}

	final HistoryActivity activity;
}
