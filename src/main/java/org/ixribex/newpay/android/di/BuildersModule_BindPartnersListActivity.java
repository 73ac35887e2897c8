/*
 * Registers the injector for PartnersListActivity: dagger-android finds the builder bound below by
 * the activity's runtime class, seeds it with the activity and builds an ActivityScope
 * subcomponent whose fields come from CommunityNodeModule.
 */
package org.ixribex.newpay.android.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent.class)
public abstract class BuildersModule_BindPartnersListActivity {
    private BuildersModule_BindPartnersListActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(org.ixribex.newpay.android.views.communitynode.PartnersListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent.Builder builder);

    /**
     * CommunityNodeModule serves several activity subcomponents; each built subcomponent holds its
     * own scoped instances, so nothing scoped is shared between these activities.
     */
    @ActivityScope
    @Subcomponent(modules = CommunityNodeModule.class)
    public interface PartnersListActivitySubcomponent extends AndroidInjector<org.ixribex.newpay.android.views.communitynode.PartnersListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<org.ixribex.newpay.android.views.communitynode.PartnersListActivity> {
        }
    }
}
