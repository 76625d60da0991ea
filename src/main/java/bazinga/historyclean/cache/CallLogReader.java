/*
 * Reads the phone's call log through a ContentResolver and turns each row into a Call. Every Call
 * goes into the returned list, and incoming, outgoing or missed calls also go into the matching
 * list the caller passes in. The query fixes the column order that get reads back by index, so the
 * projection and the getString, getInt and getLong indexes must change together.
 */
package bazinga.historyclean.cache;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CallLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CallLogReader {
	
	/**
	 * Returns every call-log row, newest first, and also appends each incoming, outgoing or missed
	 * call to the matching list passed in.
	 */
	public List get(ContentResolver cr,ArrayList callInComing,ArrayList callOutGoing,ArrayList callmissed){
		// 查询呼叫记录表
        Cursor cs = cr.query(CallLog.Calls.CONTENT_URI,
                new String[] { CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
                		CallLog.Calls.TYPE,CallLog.Calls.DURATION,
                		CallLog.Calls.DATE }, null, null, CallLog.Calls.DATE
                        + " DESC");
        
        List list = new ArrayList();
        
        // Each row yields a new Call, and the same object goes into both the type list and the
        // returned list, so a later change to it shows in both.
        while (cs.moveToNext()) {
        	Call c=new Call();
        	String number=cs.getString(0);
        	if(number!=null){c.number=number;}
        	String name=cs.getString(1);
        	if(name!=null){c.contactName=name;}
        	// A missing or blank cached name falls back to the number.
        	if(c.contactName==null||c.contactName!=null&&c.contactName.trim().equals("")){c.contactName=number;}
        	// Both fields end up non-null: a row with neither a name nor a number gets an empty
        	// name and an empty number.
        	if(c.contactName==null){c.contactName="";}
        	if(c.number==null){c.number="";}
            Integer type = cs.getInt(2);
            if (type == null) {
            	c.callType="";
            } else {
                // Log types 1, 2 and 3 become codes "0", "1" and "2"; other types keep an empty
                // code and go only into the returned list.
                switch (type) {
                    case 1: {
                    	callInComing.add(c);
                        c.callType="0";
                        break;
                    }
                    case 2: {
                    	callOutGoing.add(c);
                        c.callType="1";
                        break;
                    }
                    case 3: {
                    	callmissed.add(c);
                        c.callType="2";
                        break;
                    }
                    default: 
                    	break;
                }
            }
            // The duration is kept as read, and the date becomes a Date built from the column's
            // milliseconds since the epoch.
            c.duration=cs.getLong(3);
            Long date=cs.getLong(4);
            if(date!=null){
            	c.date=new Date(date);
            } 
            list.add(c);
        }
        // The cursor is closed only after the loop, and the caller gets Call objects rather than
        // the cursor.
        cs.close();
		return list;
	}
}
