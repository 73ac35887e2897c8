/*
 * Root component of the singleton scope, built from the support injection, tools, repositories and
 * builders modules. The App instance enters the graph through the Builder, and inject(App) fills
 * App's injected members.
 */
package org.ixribex.newpay.android.di;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import org.ixribex.newpay.android.App;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, ToolsModule.class, RepositoriesModule.class, BuildersModule.class})
public interface AppComponent {
    @Component.Builder
    interface Builder {

        /**
         * Binds the given App into the graph. It must be called before build(), because a
         * non-nullable bound instance left unset makes build() throw.
         */
        @BindsInstance
        Builder application(App application);

        AppComponent build();
    }

    void inject(App app);

}
