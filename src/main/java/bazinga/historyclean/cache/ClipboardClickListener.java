/*
 * Routes any click on its view to showClipboard on the activity held by the given
 * HistoryListAdapter.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class ClipboardClickListener
	implements View.OnClickListener
{
	final HistoryListAdapter adapter;
	ClipboardClickListener(HistoryListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view)
	{	
    	adapter.activity.showClipboard();
	}
}
