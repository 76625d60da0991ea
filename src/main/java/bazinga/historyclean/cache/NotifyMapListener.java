/*
 * Stores the checkbox state under the notifymap preference key, true when checked and false when
 * cleared. It uses commit, so the write finishes before the callback returns. Nothing else is done
 * on a change.
 */
package bazinga.historyclean.cache;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class NotifyMapListener implements CompoundButton.OnCheckedChangeListener {
	final HistoryActivity activity;

	NotifyMapListener(HistoryActivity historyActivity) {
		this.activity = historyActivity;
	}

	public final void onCheckedChanged(CompoundButton compoundbutton,
			boolean ischecked) {
		if (ischecked) {
			SharedPreferences.Editor editor = activity.preferences
					.edit();
			editor.putBoolean("notifymap", true);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = activity.preferences
					.edit();
			editor.putBoolean("notifymap", false);
			editor.commit();
		}
	}
}
