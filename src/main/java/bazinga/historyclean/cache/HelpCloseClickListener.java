/*
 * Closes the help screen on click and swaps its exit transition for the zoomin/zoomout animations.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class HelpCloseClickListener implements View.OnClickListener {

	HelpCloseClickListener(help activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

	final help activity;
}
