/*
 * Closes the missed-call details screen on click, keeping the default exit transition.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class MissedCallCloseListener implements View.OnClickListener {

	MissedCallCloseListener(showmissedcalldetails details) {
		this.details = details;
	}

	public final void onClick(View v) {
		details.finish();
	}

	final private showmissedcalldetails details;
}
