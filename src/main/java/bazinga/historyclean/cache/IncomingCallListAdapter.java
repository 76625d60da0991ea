package bazinga.historyclean.cache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class IncomingCallListAdapter extends BaseAdapter {

	IncomingCallListAdapter(showincomingcalldetails details) {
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
		return 0L;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutinflater = (LayoutInflater) details
				.getSystemService("layout_inflater");
		TextView textview = (TextView) layoutinflater.inflate(
				R.layout.list, null);
		// Text and icon are both chosen by position, so the string array needs an entry for every
		// counted row.
		String items[] = details.getResources().getStringArray(
				R.array.contactdetails);
		textview.setText(items[position]);
		textview.setTextSize(20F);
		textview.setLayoutParams(new android.widget.AbsListView.LayoutParams(
				-1, -2));
		textview.setGravity(16);
		textview.setMinHeight(65);
		textview.setTextColor(-16777216);
		int icons[] = { R.drawable.sms, R.drawable.comment };
		textview.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
		textview.setPadding(15, 0, 15, 0);
		textview.setCompoundDrawablePadding(15);
		return textview;
	}

	final private showincomingcalldetails details;
}
