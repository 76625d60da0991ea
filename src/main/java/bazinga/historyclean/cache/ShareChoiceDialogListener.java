/*
 * Sends the share choice to the scanner: option 0 shares via SMS, and every other index shares via
 * mail.
 */
package bazinga.historyclean.cache;

import android.content.DialogInterface;

final class ShareChoiceDialogListener implements
		android.content.DialogInterface.OnClickListener {

	ShareChoiceDialogListener(scan scanner) {
		this.scanner = scanner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0)
			scanner.shareViaSMS();
		else
			scanner.shareViaMail();
	}

	final scan scanner;
}
