/*
 * Routes any click on its view to onMissedClick on the activity held by the given
 * HistoryListAdapter.
 */
package bazinga.historyclean.cache;

import android.view.View;

final class MissedClickListener
	implements View.OnClickListener
{
	final HistoryListAdapter adapter;
	MissedClickListener(HistoryListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view)
	{	
    	adapter.activity.onMissedClick();
	}
}
