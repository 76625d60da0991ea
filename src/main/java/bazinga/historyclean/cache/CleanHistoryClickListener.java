/*
 * Routes a click to cleanHistory on the activity held by the given HistoryListAdapter.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class CleanHistoryClickListener implements View.OnClickListener {

	CleanHistoryClickListener(HistoryListAdapter holder) {
		this.holder = holder;
	}

	public final void onClick(View v) {
		holder.activity.cleanHistory();
	}

	final HistoryListAdapter holder;
}
