/*
 * Mirrors the checkbox into the notifysearchbox boolean preference on every change. Both branches
 * write the key and commit synchronously, so the stored value always equals the latest checked
 * state.
 */
package bazinga.historyclean.cache;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class NotifySearchBoxListener implements
		CompoundButton.OnCheckedChangeListener {
	final HistoryActivity activity;

	NotifySearchBoxListener(HistoryActivity historyActivity) {
		this.activity = historyActivity;
	}

	public final void onCheckedChanged(CompoundButton compoundbutton,
			boolean ischecked) {
		if (ischecked) {
			SharedPreferences.Editor editor = activity.preferences
					.edit();
			editor.putBoolean("notifysearchbox", true);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = activity.preferences
					.edit();
			editor.putBoolean("notifysearchbox", false);
			editor.commit();
		}
	}
}
