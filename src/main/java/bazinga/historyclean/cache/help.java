/*
 * Shows the help layout as a sized, titleless, fullscreen window whose button closes it.
 */
package bazinga.historyclean.cache;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class help extends Activity {

	public help() {
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams layoutparams = getWindow()
				.getAttributes();
		// On an 800x480 display this gives a height of 720 and a width of 460, since 460.8 is
		// truncated by the int cast.
		layoutparams.height = (int) (0.9D * display.getHeight());
		layoutparams.width = (int) (0.96D * display.getWidth());
		layoutparams.alpha = 1.0F;
		layoutparams.dimAmount = 0.5F;
		Window window = getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The edited attributes only take effect once they are set back on the window.
		window.setAttributes(layoutparams);
		Button button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(new HelpCloseClickListener(this));
	}
}
