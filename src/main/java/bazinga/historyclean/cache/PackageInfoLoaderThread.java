/*
 * Gathers one installed package's label and icon off the UI thread, then calls the scanner's
 * reflected sizeMethod with the package name and a scan$statsListener. Results therefore arrive
 * through that listener, not from the invoke call.
 */
package bazinga.historyclean.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

final class PackageInfoLoaderThread extends Thread {

	final public void run() {
		PackageManager packageManager = scanner.getPackageManager();
		// loadLabel and loadIcon can be slow, which is why they run on this thread.
		String name = packageInfo.applicationInfo
				.loadLabel(packageManager).toString().trim();
		Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
		Log.d("p", packageInfo.packageName);
		Log.d("p", name);
		// The argument order must match the parameters of sizeMethod, and scanner must set
		// sizeMethod before this thread starts.
		Object args[] = new Object[2];
		args[0] = packageInfo.packageName;
		args[1] = new scan$statsListener(scanner, name, icon,
				packageInfo.applicationInfo.packageName);
		// Calls the scanner's reflected PackageManager method for this package
		try {
			// A reflection failure is printed and the thread ends, so that package produces no
			// stats callback.
			scanner.sizeMethod.invoke(packageManager, args);
		} catch (IllegalArgumentException illegalargumentexception) {
			illegalargumentexception.printStackTrace();
		} catch (IllegalAccessException illegalaccessexception) {
			illegalaccessexception.printStackTrace();
		} catch (InvocationTargetException invocationtargetexception) {
			invocationtargetexception.printStackTrace();
		}
	}

	final private scan scanner;
	PackageInfo packageInfo;

	public PackageInfoLoaderThread(scan scanner, PackageInfo packageInfo) {
		super();
		this.scanner = scanner;
		this.packageInfo = packageInfo;
	}
}
