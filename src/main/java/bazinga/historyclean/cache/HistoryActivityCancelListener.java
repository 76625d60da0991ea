/*
 * Dialog button listener holding a HistoryActivity. Its click takes no action, so only the
 * dialog's own handling applies.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class HistoryActivityCancelListener implements
		android.content.DialogInterface.OnClickListener {

	HistoryActivityCancelListener(HistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}

	final HistoryActivity activity;
}
