/*
 * Applies the user's choice from a clean-interval dialog. The choice is saved to the "set"
 * preferences and copied into the activity, and if positive a cleanup alarm is scheduled relative
 * to activity.startTime.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;
import android.util.Log;

import java.util.Date;

final class CleanIntervalDialogListener implements
		android.content.DialogInterface.OnClickListener {

	CleanIntervalDialogListener(HistoryActivity activity, String[] labels,
			long[] timestamps) {
		this.activity = activity;
		this.labels = labels;
		this.timestamps = timestamps;
	}

	public final void onClick(DialogInterface dialog, int item) {
		// labels only serves as the bounds check, so timestamps must be at least as long as
		// labels.
		if (item >= 0 && item <= labels.length - 1) {
			android.content.SharedPreferences.Editor editor = activity
					.getSharedPreferences("set", 0).edit();
			editor.putLong("time", timestamps[item]);
			activity.cleanInterval = timestamps[item];
			// commit writes synchronously, so the value is stored before the alarm is set.
			editor.commit();
			dialog.dismiss();
			// A zero or negative interval only saves the setting and schedules no alarm. Example:
			// startTime 1000 and interval 3600000 give an alarm at 3601000 ms.
			if (activity.cleanInterval > 0L) {
				BootReceiver.scheduleAlarm(activity, activity.startTime
						+ activity.cleanInterval, "new click");
				Log.d("p",
						(new StringBuilder("scheduleAlarm at"))
								.append(
										(new Date(activity.startTime
												+ activity.cleanInterval))
												.toString()).toString());
			}
		}
	}

	final HistoryActivity activity;
	private final String labels[];
	private final long timestamps[];
}
