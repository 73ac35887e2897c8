/*
 * Public entry point for creating the package-private ToolsModule from any package.
 */
package org.ixribex.newpay.android.di;

public final class ToolsModule_Proxy {
  private ToolsModule_Proxy() {
  }

  public static ToolsModule newInstance() {
    return new ToolsModule();
  }
}
