/*
 * Creates a SendModule with its no-argument constructor; the private constructor stops the holder
 * class itself from being instantiated.
 */
package org.ixribex.newpay.android.di;

public final class SendModule_Proxy {
  private SendModule_Proxy() {}

  public static SendModule newInstance() {
    return new SendModule();
  }
}
