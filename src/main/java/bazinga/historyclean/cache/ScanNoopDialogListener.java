/*
 * Dialog button listener holding a scan screen. Its click takes no action.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class ScanNoopDialogListener implements DialogInterface.OnClickListener {

	ScanNoopDialogListener(scan scanner) {
		this.scanner = scanner;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}

	final scan scanner;
}
