/*
 * Lists three fixed constants, WEB, NATIVE and H5, with no fields or methods.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

public enum AuthSource {
    WEB,
    NATIVE,
    H5
}
