/*
 * Checked exception that also wraps its message in an ErrorEnvelope, exposed through the final
 * error field.
 */
package org.ixribex.newpay.android.data.entity.common;

public class ServiceException extends Exception {

    public final ErrorEnvelope error;

    public ServiceException(String message) {
        super(message);
        error = new ErrorEnvelope(message);
    }
}
