package org.ixribex.newpay.android.data.entity.common;

/**
 * Error handed to a screen: the message to show.
 */
public class ErrorEnvelope {
    public final String message;

    public ErrorEnvelope(String message) {
        this.message = message;
    }
}
