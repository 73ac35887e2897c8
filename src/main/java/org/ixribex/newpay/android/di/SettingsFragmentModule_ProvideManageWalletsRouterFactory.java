/*
 * Supplies ManageWalletsRouter by asking SettingsFragmentModule for one. No other dependency is
 * needed, so only the module is stored.
 */
package org.ixribex.newpay.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation.ManageWalletsRouter;

public final class SettingsFragmentModule_ProvideManageWalletsRouterFactory implements Factory<ManageWalletsRouter> {
    private final SettingsFragmentModule module;

    public SettingsFragmentModule_ProvideManageWalletsRouterFactory(SettingsFragmentModule module) {
        this.module = module;
    }

    /**
     * Each call yields a distinct router, since provideManageWalletsRouter constructs a new one
     * every time, so two calls never return the same instance.
     */
    @Override
    public ManageWalletsRouter get() {
        return proxyProvideManageWalletsRouter(this.module);
    }

    public static SettingsFragmentModule_ProvideManageWalletsRouterFactory create(SettingsFragmentModule module) {
        return new SettingsFragmentModule_ProvideManageWalletsRouterFactory(module);
    }

    public static ManageWalletsRouter proxyProvideManageWalletsRouter(SettingsFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideManageWalletsRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
