/*
 * Plain record for one received amount, with a timestamp, a newforce value and a ratio, all as
 * strings except the time.
 */
package org.ixribex.newpay.android.data.entity;

public class ReceivedNewItem {
    public String amount;
    public long timeStamp;
    public String newforce;
    public String ratio;
}
