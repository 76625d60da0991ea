/*
 * Item-click listener for the missed-call list. Its body is empty, so tapping a row does nothing.
 */
package bazinga.historyclean.cache;

import android.view.View;
import android.widget.AdapterView;

final class MissedCallItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	MissedCallItemClickListener(showmissedcalldetails details) {
		this.details = details;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
	}

	final showmissedcalldetails details;
}
