package org.ixribex.newpay.android.data.service;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.common.Ticker;

/**
 * Price of a coin in a currency.
 */
public interface TickerService {

    /**
     * Emits the coin's price in the currency ("USD", "CNY", "BTC"), or fails when the market has
     * no quote for it.
     */
    Observable<Ticker> fetchTickerPrice(String symbol, String currency);
}
