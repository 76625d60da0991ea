/*
 * Receives the package manager's binder callback when a package's data removal ends, and only logs
 * the package name without reading the success flag.
 */
package bazinga.historyclean.cache;

import android.content.pm.IPackageDataObserver;
import android.util.Log;

class scan$dataListener extends IPackageDataObserver.Stub {
	@Override
	public void onRemoveCompleted(String packageName, boolean succeeded) {
		  Log.d("p","remove " + packageName);
	}
	
};
