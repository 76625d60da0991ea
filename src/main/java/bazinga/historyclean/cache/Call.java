/*
 * Holds a call's type, contact, number, date and duration. Values start empty or zero.
 */
package bazinga.historyclean.cache;

import java.util.Date;

public class Call {
    String callType="";
    String contactName="";
    String number="";
    Date date=new Date();
    long duration=0;
    public Call(){}
}
