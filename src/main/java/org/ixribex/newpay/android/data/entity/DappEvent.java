/*
 * Wraps a single DappInfo so it can be passed around as one event object.
 */
package org.ixribex.newpay.android.data.entity;

public class DappEvent {
    public DappInfo info;

    public DappEvent(DappInfo info) {
        this.info = info;
    }
}
