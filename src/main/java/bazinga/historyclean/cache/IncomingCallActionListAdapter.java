/*
 * Supplies the two-row action list offered for an incoming call. Each row is a freshly inflated
 * TextView whose label comes from the contactdetails array and whose left icon comes from a fixed
 * pair, both picked by position. It keeps only the detail activity, which serves as the context
 * for the inflater and the resources.
 */
package bazinga.historyclean.cache;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class IncomingCallActionListAdapter extends BaseAdapter {

	IncomingCallActionListAdapter(showincomingcalldetails details) {
		this.details = details;
	}

	/**
	 * Two rows, SMS and Call, one for each entry of contactdetails.
	 */
	public final int getCount() {
		return 2;
	}

	/**
	 * No backing item, so a click on this list reads a null item.
	 */
	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		// All rows share id 0, so only the position tells them apart.
		return 0L;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutinflater = (LayoutInflater) details
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is never reused, so each call inflates a new view.
		TextView textview = (TextView) layoutinflater.inflate(
				R.layout.list, null);
		// Text and icon are both chosen by position, so the string array needs an entry for every
		// counted row.
		String items[] = details.getResources().getStringArray(
				R.array.contactdetails);
		textview.setText(items[position]);
		textview.setTextSize(20F);
		textview.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		textview.setGravity(Gravity.CENTER_VERTICAL);
		// The minimum height and the paddings are raw pixel values.
		textview.setMinHeight(65);
		textview.setTextColor(Color.BLACK);
		// Position 0 gets the sms icon and position 1 the comment icon; getCount keeps positions
		// below 2, within both arrays.
		int icons[] = { R.drawable.sms, R.drawable.comment };
		textview.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
		textview.setPadding(15, 0, 15, 0);
		textview.setCompoundDrawablePadding(15);
		return textview;
	}

	final private showincomingcalldetails details;
}
