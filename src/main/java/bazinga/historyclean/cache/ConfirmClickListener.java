/*
 * Forwards any click on the dialog to the activity's onConfirm, whichever button index was
 * pressed, and keeps no state of its own.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
	final HistoryActivity activity;

	ConfirmClickListener(HistoryActivity historyActivity) {
		this.activity = historyActivity;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
		activity.onConfirm();
	}
}
