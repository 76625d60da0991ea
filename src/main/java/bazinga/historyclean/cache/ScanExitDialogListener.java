/*
 * Dialog button listener that closes the scan screen on any button click.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class ScanExitDialogListener implements DialogInterface.OnClickListener {

	ScanExitDialogListener(scan scanner) {
		this.scanner = scanner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		scanner.finish();
	}

	final scan scanner;
}
