/*
 * Item-click listener for the outgoing-call list. Its body is empty, so tapping a row does
 * nothing.
 */
package bazinga.historyclean.cache;

import android.view.View;
import android.widget.AdapterView;

final class OutgoingCallItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	OutgoingCallItemClickListener(showoutgoingcalldetails details) {
		this.details = details;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
	}

	final private showoutgoingcalldetails details;
}
