/*
 * Enumerates two network address settings, BackendUrl and HepNodeUrl.
 */
package org.ixribex.newpay.android.data.entity.common;

public enum NetworkField {
    BackendUrl,
    HepNodeUrl,
}
