package org.ixribex.newpay.android.data.entity.request;

/**
 * Body of the market token request. The list asked for takes no filter, so the body is empty.
 */
public class MarketTokenParams {
}
