/*
 * Closes the outgoing-call details screen on click, keeping the default exit transition.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class OutgoingCallCloseListener implements View.OnClickListener {

	OutgoingCallCloseListener(showoutgoingcalldetails details) {
		this.details = details;
	}

	public final void onClick(View v) {
		details.finish();
	}

	final private showoutgoingcalldetails details;
}
