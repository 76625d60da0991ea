package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class ClearConfirmListener implements DialogInterface.OnClickListener {
	final HistoryActivity activity;

	ClearConfirmListener(HistoryActivity historyActivity) {
		this.activity = historyActivity;
	}

	/**
	 * Runs the activity's cleanHistory whichever dialog button was pressed.
	 */
	public final void onClick(DialogInterface dialog, int i) {
		activity.cleanHistory();
	}
}
