package org.ixribex.newpay.android.data.entity.response;

/**
 * Result of a request for a phone code. The app reads only the envelope's errorCode and
 * errorMessage, so no field of the result is mapped.
 */
public class VerifyCodeReponse {
}
