/*
 * Forwards any click on the dialog to the activity's onDialogOk, always passing true whichever
 * button index arrived.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
	final HistoryActivity activity;

	DialogOkListener(HistoryActivity historyActivity) {
		this.activity = historyActivity;
	}

	public final void onClick(DialogInterface dialog, int i) {
		activity.onDialogOk(true);
	}
}
