/*
 * Reply wrapper that holds one Transaction in its tx field.
 */
package org.ixribex.newpay.android.data.entity;

public class NewQueryResponse {

    public Transaction tx;

}
