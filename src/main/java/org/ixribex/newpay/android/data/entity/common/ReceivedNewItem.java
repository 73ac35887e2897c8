/*
 * Plain holder of newforce, amount and ratio strings plus a long timeStamp, with no JSON bindings.
 */
package org.ixribex.newpay.android.data.entity.common;

public class ReceivedNewItem {
    public String newforce;
    public String amount;
    public String ratio;
    public long timeStamp;
}
