package bazinga.historyclean.cache;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class IncomingCallActionDialogListener implements
		android.content.DialogInterface.OnClickListener {

	IncomingCallActionDialogListener(showincomingcalldetails details) {
		this.details = details;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Index 0 opens an SMS view, 1 places a call, and any other index does nothing.
		if (which == 0)
			try {
				// Reads the static number, so it uses whichever number was set last.
				Uri uri = Uri.parse((new StringBuilder("sms:")).append(
						showincomingcalldetails.selectedNumber).toString());
				Intent intent = new Intent("android.intent.action.VIEW", uri);
				details.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		else if (which == 1)
			try {
				Intent intent = new Intent("android.intent.action.CALL");
				intent.setData(Uri.parse((new StringBuilder("tel:")).append(
						showincomingcalldetails.selectedNumber).toString()));
				details.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	final private showincomingcalldetails details;
}
