/*
 * Shows the text held in clipboardText in a titleless window that takes 80% of each display side,
 * under heading index 2 of show_title. The close button is wired to ClipboardDetailCloseListener.
 */
package bazinga.historyclean.cache;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class showclipboarddetails extends Activity {
	/**
	 * Static and read only once in onCreate, so a change made after the activity is created is not
	 * shown until it is created again.
	 */
	static String clipboardText = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.maincli);
    	
    	Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); 
        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth()  * 0.8);
        p.alpha = 1.0f;
        p.dimAmount = 0.5f;
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);     
        
        
        window.setAttributes(p);
        
        Button mCloseButton;

		mCloseButton = (Button) this.findViewById(R.id.view_contact_close);
		mCloseButton.setOnClickListener(new ClipboardDetailCloseListener(this));
		
		// show_title must have at least three entries for index 2 to exist.
		String[] titles = getResources().getStringArray(R.array.show_title);
        ((TextView) this.findViewById(R.id.view_title)).setText(titles[2]);

        Log.d("p", "clip=" + clipboardText);
        ((TextView) this.findViewById(R.id.tv)).setText(clipboardText);
	}
}
