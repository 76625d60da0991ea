/*
 * A SimpleAdapter calls setViewValue for each bound view before its own binding. Returning true
 * marks the view as done, while false hands strings and other values back to SimpleAdapter's
 * default text or image handling.
 */
package bazinga.historyclean.cache;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

/**
 * Binds what SimpleAdapter cannot: an app's icon Drawable into its ImageView, and an Integer
 * colour (c1 to c3) as the view's background.
 */
final class MyViewBinder implements SimpleAdapter.ViewBinder {
	public final boolean setViewValue(View view, Object data, String textRepresentation) {
		if (data instanceof Drawable) {
			((ImageView) view).setImageDrawable((Drawable) data);
			return true;
		}
		if (data instanceof Integer) {
			view.setBackgroundColor((Integer) data);
			return true;
		}
		return false;
	}
}
