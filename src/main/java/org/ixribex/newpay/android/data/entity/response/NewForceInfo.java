/*
 * Plain holder for one newforce record: id, amount, time, action, status and desc.
 */
package org.ixribex.newpay.android.data.entity.response;

public class NewForceInfo {
    public String id;
    public String newforceAmount;
    public long time;
    public String action;
    public int status;
    public String desc;
}
