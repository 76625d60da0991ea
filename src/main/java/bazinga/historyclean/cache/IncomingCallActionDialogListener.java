/*
 * Carries out the choice made in the action dialog for the number stored in
 * showincomingcalldetails.selectedNumber. Option 0 opens a messaging screen for it and option 1
 * places a call.
 */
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
		// Any other index does nothing. An exception from either branch, such as no app handling
		// the intent, is only printed.
		if (which == 0)
			try {
				Uri uri = Uri.parse("sms:"
						+ showincomingcalldetails.selectedNumber);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				details.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		else if (which == 1)
			try {
				// ACTION_CALL dials at once instead of showing the dialer, so it needs the call
				// permission or startActivity throws.
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:"
						+ showincomingcalldetails.selectedNumber));
				details.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	final private showincomingcalldetails details;
}
