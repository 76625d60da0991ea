/*
 * Persists one list row's save checkbox. Each change writes the checked state to "save" plus the
 * row position, e.g. "save7" for row 7, which is the key HistoryListAdapter reads when it rebuilds
 * that row.
 */
package bazinga.historyclean.cache;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class SaveCheckListener implements CompoundButton.OnCheckedChangeListener {
	final HistoryListAdapter adapter;
	private final int position;
	SaveCheckListener(HistoryListAdapter historyListAdapter,
			int position) {
		this.adapter = historyListAdapter;
		this.position = position;
	}

	public final void onCheckedChanged(CompoundButton compoundbutton,
			boolean ischecked) {

		SharedPreferences.Editor editor = adapter.activity.preferences
				.edit();
		editor.putBoolean("save" + this.position, ischecked);
		editor.commit();
	}
}
