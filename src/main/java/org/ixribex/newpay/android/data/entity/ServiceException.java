/*
 * Checked exception that keeps its message in an ErrorEnvelope as well as in the Throwable
 * message.
 */
package org.ixribex.newpay.android.data.entity;

public class ServiceException extends Exception {

    public final ErrorEnvelope error;

    /**
     * Both the super message and error are built from the same detailMessage.
     */
    public ServiceException(String detailMessage) {
        super(detailMessage);
        error = new ErrorEnvelope(detailMessage);
    }
}
