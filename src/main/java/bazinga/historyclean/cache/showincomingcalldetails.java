/*
 * One list screen that serves several call lists, set up through static fields that must be
 * assigned before it starts: calls, layoutType and titleType. loadCallItems copies calls into row
 * maps of contact name, localized date and number while holding the list's monitor. onCreate picks
 * the row layout from layoutType and the heading from titleType, binds name and date, and adds the
 * row animation. showActionDialog stores the chosen number in selectedNumber and opens dialog 0, a
 * single-choice action list.
 */
package bazinga.historyclean.cache;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class showincomingcalldetails extends ListActivity
{
	/**
	 * Must be non-null when the activity is created, because loadCallItems synchronizes on it and
	 * a null would throw NullPointerException.
	 */
	static List calls;
	/**
	 * Values 0, 1 and 2 pick itemmorethantwoimg, itemmorethantwocalendar and
	 * itemmorethantwocalimg; any other value keeps the first.
	 */
	static int layoutType = 0;
	/**
	 * Values 0 to 2 select show_title entries 3 to 5; any other value leaves the layout's own
	 * heading text.
	 */
	static int titleType = 0;

	private static List loadCallItems() {
		List items = new ArrayList();
		synchronized(calls)
		{
			// Rows keep the list's stored order, whereas the missed and outgoing screens reverse
			// theirs.
			int size = calls.size();		
			  for(int i = 0; i < size; i++) {
				Call call = (Call)calls.get(i);
				Map  map = new HashMap();
				map.put("text1", call.contactName);
				
				map.put("text2", call.date.toLocaleString());
				// number is stored in the map but not bound to a view, so it stays available to
				// readers of the row data.
				map.put("number", call.number);
				items.add(map);
			}
		}
		
		
		return items;
	}
	static String selectedNumber;
	int selectedIndex = 0;
	/**
	 * The number is stored before showDialog. Dialog 0 is built by onCreateDialog the first time
	 * it is shown and then reused on later calls.
	 */
	protected final void showActionDialog(String number)
	{
		selectedNumber = number;
		showDialog(0);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;

		switch(id) {
		case 0:
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);	
			// Item 0 starts out checked, and each pick goes to IncomingCallActionDialogListener.
			builder.setSingleChoiceItems(new IncomingCallActionListAdapter(this), 0, new IncomingCallActionDialogListener(this));
			builder.setPositiveButton(R.string.done,
                    new IncomingCallNoopDialogListener(this));

			dialog = builder.create();
			break;
		}
		default:
		{
			// Any other id is passed to the framework, which returns null.
			dialog = super.onCreateDialog(id);
			break;
		}
		}

		return dialog;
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
        p.dimAmount = 0.5f;
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);     
        
        
        window.setAttributes(p);
        
        int layout = R.layout.itemmorethantwoimg;
        switch(layoutType) {
        case 0: layout = R.layout.itemmorethantwoimg; break;
        case 1: layout = R.layout.itemmorethantwocalendar; break;
        case 2: layout = R.layout.itemmorethantwocalimg; break;
        }
		
		SimpleAdapter sl = new SimpleAdapter(this, loadCallItems(), layout, new String[] {"text1", "text2"}, new int[] { R.id.item_mt_title, R.id.item_mt_description });
        String[] titles = getResources().getStringArray(R.array.show_title);
        if(titleType == 0) {
        ((TextView) this.findViewById(R.id.view_title)).setText(titles[3]);
        } else if(titleType == 1) {
        ((TextView) this.findViewById(R.id.view_title)).setText(titles[4]);
        } else if(titleType == 2) {
        ((TextView) this.findViewById(R.id.view_title)).setText(titles[5]);
        }
		
		this.setListAdapter(sl);
		this.getListView().setOnItemClickListener(new IncomingCallItemClickListener(this));


		AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(50);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
			Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
             Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
		);
        animation.setDuration(300);
        set.addAnimation(animation);

        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        this.getListView().setLayoutAnimation(controller);

        Button mCloseButton;

		mCloseButton = (Button) this.findViewById(R.id.view_contact_close);
		mCloseButton.setOnClickListener(new IncomingCallCloseListener(this));
	}
}
