/*
 * On a dialog click, stores the next usage count and updates the rate and pro flags from the
 * current count.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class UsageCountDialogListener implements
		android.content.DialogInterface.OnClickListener {

	UsageCountDialogListener(HistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		android.content.SharedPreferences.Editor editor = activity.preferences
				.edit();
		// Only the stored value grows. activity.usageCount itself is unchanged, so the checks
		// below use the old count.
		editor.putInt("usetime", activity.usageCount + 1);
		editor.commit();
		// Example: usageCount 8 gives 8 % 4 = 0, and rateDialogShown is set in memory only, with
		// nothing saved.
		if (activity.usageCount % 4 == 0 && !activity.rateDialogShown) {
			activity.rateDialogShown = true;
		}
		// Example: usageCount 5 gives 5 % 4 = 1, which enables pro and saves "pro" true. The
		// second commit is what stores that flag.
		if (activity.usageCount % 4 == 1 && !activity.proEnabled) {
			activity.proEnabled = true;
			editor.putBoolean("pro", true);
			editor.commit();
		}
	}

	final HistoryActivity activity;
}
