/*
 * Paged list of transactions with total count, page size, current page, page count and the page's
 * entries.
 */
package org.ixribex.newpay.android.data.entity;

public class TransactionResponse {
    public int total;
    public int limit;
    public int page;
    public int pages;
    public Transaction[] docs;
}
