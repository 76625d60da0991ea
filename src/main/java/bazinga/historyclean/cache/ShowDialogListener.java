/*
 * Any click on the view asks the activity to show its managed dialog with id 1.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class ShowDialogListener implements View.OnClickListener {
	final HistoryActivity activity;

	ShowDialogListener(HistoryActivity historyActivity) {
		this.activity = historyActivity;
	}

	public final void onClick(View view) {
		activity.showDialog(1);
	}
}
