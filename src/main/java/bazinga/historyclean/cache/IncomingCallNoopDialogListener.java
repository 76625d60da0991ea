/*
 * Dialog button listener tied to showincomingcalldetails. Its click takes no action, so only the
 * dialog's own handling applies.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class IncomingCallNoopDialogListener implements
		android.content.DialogInterface.OnClickListener {

	IncomingCallNoopDialogListener(showincomingcalldetails details) {
		this.details = details;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}

	final private showincomingcalldetails details;
}
