/*
 * Edits the nickname kept in the user's local profile. Each resume asks the view model for the
 * current address. That address arrives through onCurrentAddress, starts a local profile load, and
 * the loaded profile fills the text field. The save menu item checks the input and asks the view
 * model to update the profile. Success closes the screen and a failure shows the error message.
 * The address and profileInfo fields are filled only by these callbacks.
 */
package org.ixribex.newpay.android.views.user;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModel;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class UpdateNickNameActivity extends BaseImplActivity<ProfileViewModel> {

    @BindView(R.id.nickNameEdittext)
    EditText               nickNameEdittext;
    @BindView(R.id.centerTitle)
    TextView               centerTitle;

    @Inject
    ProfileViewModeFactory viewModelFactory;

    private String           address;
    private ProfileInfo      profileInfo;
    private String           nickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected int getTitleRes() {
        return R.string.update_nickname;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void observeViewModel() {
        // The view model is created through the injected factory, so viewModelFactory must already
        // be set by injectDependencies.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ProfileViewModel.class);

        viewModel.progress().observe(this, this::onProgressChanged);

        // The address result feeds loadLocalProfile, which requests the profile. Its answer comes
        // back through onLocaleProfile and reaches showProfile.
        viewModel.onCurrentAddress().observe(this, this::loadLocalProfile);
        viewModel.onUpdateLocalProfile().observe(this, this::onProfileUpdated);
        viewModel.onLocaleProfile().observe(this, this::showProfile);
        viewModel.onUpdateProfileError().observe(this, this::onUpdateError);
    }

    private void loadLocalProfile(String currentAddress) {
        // The address is remembered because saving is refused while it is still null.
        address = currentAddress;
        viewModel.getLocalProfile(currentAddress);
    }

    private void showProfile(ProfileInfo infoLocal) {
        profileInfo = infoLocal;
        // Whenever a profile arrives, the stored name replaces whatever is in the field.
        nickNameEdittext.setText(profileInfo.name);
    }

    private void onProgressChanged(Boolean isLoading) {
        showProgress(isLoading, null);
    }

    private void onProfileUpdated(ProfileInfo profileInfo) {
        // The updated profile is not used here. Its arrival only signals success, so the screen
        // closes.
        finish();
    }

    private void onUpdateError(Throwable throwable) {
        // Shows only the throwable's message text.
        showErrorMessage(throwable.getMessage());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The address is requested again on every resume, which restarts the address, profile and
        // display chain.
        viewModel.getCurrentAddress();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save) {
            nickName = nickNameEdittext.getText().toString().trim();
            // An empty or all-space nickname is refused, and so is a save made before the address
            // callback has run. Both cases show the same message.
            if (TextUtils.isEmpty(nickName) || address == null) {
                showMessage(R.string.nickname_cannot_null);
            } else {
                // Sends the activity, the profile loaded earlier and the trimmed nickname. The
                // outcome arrives later through the observers set in observeViewModel.
                viewModel.updateProfile(UpdateNickNameActivity.this, profileInfo,null, nickName);
            }
        }

        // The superclass result is returned even when save was handled here.
        return super.onOptionsItemSelected(item);
    }

}
