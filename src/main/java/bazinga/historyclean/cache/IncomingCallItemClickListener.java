/*
 * Handles a tap on an incoming-call row by opening the action dialog for the row's "number" value.
 */
package bazinga.historyclean.cache;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.Map;

final class IncomingCallItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	IncomingCallItemClickListener(showincomingcalldetails details) {
		this.details = details;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		try {
			Map map = (Map) ((Adapter) parent.getAdapter())
					.getItem(position);
			if (map != null) {
				String s = (String) map.get("number");
				// Blank numbers are ignored: "  " trims to "" and shows no dialog.
				if (s != null && !s.trim().equals(""))
					details.showActionDialog(s);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final showincomingcalldetails details;
}
