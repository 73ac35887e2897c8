/*
 * Screen for applying as a community node: it injects dependencies, gets the community node view
 * model from the injected factory and gives the base activity its layout and title. It registers
 * no observers and sets up no views of its own.
 */
package org.ixribex.newpay.android.views.communitynode;

import androidx.lifecycle.ViewModelProviders;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModel;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class FillInNodeActivity extends BaseImplActivity<CommunityNodeViewModel> {

    @Inject
    CommunityNodeViewModelFactory viewModelFactory;

    @Override
    protected void initViewModel() {
        // Each activity builds its own instance through the same factory; the screen does not use
        // the model yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunityNodeViewModel.class);
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fillin_node_layout;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_apply_community_node;
    }
}
