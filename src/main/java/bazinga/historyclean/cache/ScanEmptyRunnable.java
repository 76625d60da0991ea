/*
 * Runnable holding a scan screen whose run does nothing.
 */
package bazinga.historyclean.cache;

final class ScanEmptyRunnable implements Runnable {

	ScanEmptyRunnable(scan scanner) {
		this.scanner = scanner;
	}

	public final void run() {
	}

	final scan scanner;
}
