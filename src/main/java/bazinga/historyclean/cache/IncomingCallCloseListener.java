/*
 * Closes the incoming-call details screen on click, then swaps the exit transition for the
 * zoomin/zoomout animations.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class IncomingCallCloseListener implements View.OnClickListener {

	IncomingCallCloseListener(showincomingcalldetails details) {
		this.details = details;
	}

	public final void onClick(View v) {
		details.finish();
		details.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

	private final showincomingcalldetails details;
}
