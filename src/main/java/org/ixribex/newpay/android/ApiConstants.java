package org.ixribex.newpay.android;

/**
 * Addresses of the push channel; like every server address they derive from the one setting
 * newpay.server (see AppConstants).
 */
public final class ApiConstants {

    private ApiConstants() {
    }

    /** socket.io server that pushes notifications for the subscribed addresses. */
    public static final String SOCKET_URL = AppConstants.SERVER;
}
