/*
 * Holds one page of Transaction results along with total, limit, page and pages counters.
 */
package org.ixribex.newpay.android.data.entity.common;

public class TransactionResponse {
    public Transaction[] docs;
    public int total;
    public int limit;
    public int page;
    public int pages;
}
