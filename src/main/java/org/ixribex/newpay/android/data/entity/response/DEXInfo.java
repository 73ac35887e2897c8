package org.ixribex.newpay.android.data.entity.response;

/**
 * Market condition of a token on the DEX, as the market/dex/condition/ call returns it. It is
 * cached and handed on whole; no field of it is read in the app, so none is mapped.
 */
public class DEXInfo {
}
