/*
 * Offers a public static way to create the package-private ImportModule; the private constructor
 * keeps this holder itself from being instantiated.
 */
package org.ixribex.newpay.android.di;

public final class ImportModule_Proxy {
  private ImportModule_Proxy() {
  }

  public static ImportModule newInstance() {
    return new ImportModule();
  }
}
