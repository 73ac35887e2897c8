/*
 * Wraps one DappInfo so it can be handed around as a single event object.
 */
package org.ixribex.newpay.android.data.entity.common;

public class DappEvent {
    public DappInfo info;

    public DappEvent(DappInfo info) {
        this.info = info;
    }
}
