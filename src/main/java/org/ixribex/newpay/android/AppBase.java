/*
 * An empty abstract class with no members; only subclasses can be instantiated.
 */
package org.ixribex.newpay.android;

public abstract class AppBase {
}
