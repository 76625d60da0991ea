/*
 * Lists scan.outgoingList in reverse of its stored order, each row showing the contact name and
 * the localized call date, in a window that takes 80% of each display side. onCreate binds the
 * rows to itemmorethantwo, sends row clicks to OutgoingCallItemClickListener, adds the staggered
 * fade-and-slide row animation, and wires the close button to OutgoingCallCloseListener.
 */
package bazinga.historyclean.cache;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class showoutgoingcalldetails extends ListActivity
{
	/**
	 * Reads from the last index down to 0, so the most recently stored call comes first; three
	 * stored calls 0, 1 and 2 appear as 2, 1, 0.
	 */
	private static List loadCallItems() {
		List items = new ArrayList();
		
			for(int i = scan.outgoingList.size() - 1; i >= 0; i--) {
				Call call = (Call)scan.outgoingList.get(i);
				Map  map = new HashMap();
				map.put("text1", call.contactName);
				// The date text depends on the device locale through toLocaleString.
				map.put("text2", call.date.toLocaleString());
				items.add(map);
			}
		
		return items;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.maincal);
    	
    	
    	Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); 
        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth()  * 0.8);
        p.alpha = 1.0f;
        p.dimAmount = 0.0f;
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);     
        
        
        window.setAttributes(p);
        
        // text1 fills the title view and text2 fills the description view; no heading is set by
        // this screen.
        SimpleAdapter sl = new SimpleAdapter(this, loadCallItems(), R.layout.itemmorethantwo, new String[] {"text1", "text2"}, new int[] { R.id.item_mt_title, R.id.item_mt_description });
		this.setListAdapter(sl);		
		this.getListView().setOnItemClickListener(new OutgoingCallItemClickListener(this));
		
		

		AnimationSet set = new AnimationSet(true);
        // Each row fades in over 50 ms while sliding down from one row height above its place over
        // 300 ms.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(50);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
			Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
             Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
		);
        animation.setDuration(300);
        set.addAnimation(animation);

        // A delay of 0.5 of the set's 300 ms starts each row 150 ms after the previous one.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        this.getListView().setLayoutAnimation(controller);

        Button mCloseButton;

		mCloseButton = (Button) this.findViewById(R.id.view_contact_close);
		mCloseButton.setOnClickListener(new OutgoingCallCloseListener(this));
	}
}
