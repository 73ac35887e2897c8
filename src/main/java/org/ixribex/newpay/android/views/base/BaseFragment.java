/*
 * Gives fragments a shared lifecycle for a layout, a title, locale handling and a loading dialog.
 * onAttach injects dependencies and keeps the context. onCreateView inflates the layout from
 * getLayoutId, resets the locale when the activity's language differs, binds views and sets an
 * optional centered title. onViewCreated then runs beforeInit and initData in that order. Both
 * showLoading variants share one dialog field, and onDestroyView dismisses it, unbinds views and
 * clears the view model.
 */
package org.ixribex.newpay.android.views.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.LanguageUtils;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;

public abstract class BaseFragment<T extends BaseViewModel> extends Fragment {

    protected T viewModel;
    protected View rootView;
    /**
     * Only one loading dialog is held, and each show call dismisses the current one before
     * replacing it.
     */
    private AlertDialog loadingDialog;
    protected TextView centerTitle;
    /**
     * Set in onCreateView; false means the activity's language differs and the locale is reset.
     */
    protected boolean sameLanguage = true;

    /**
     * Returning -1 leaves the centerTitle text as the layout defines it.
     */
    protected abstract int getTitleRes ();
    protected abstract int getLayoutId ();
    protected abstract void initData ();
    protected void beforeInit () {}

    protected Unbinder unbinder;

    /**
     * Null until onAttach runs, so toasts and dialogs need an attached fragment.
     */
    protected Context context;

    protected void showError(Throwable err) {
        Toast.makeText(context, err.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismissing is skipped when no dialog was created or it is already closed; the field itself
     * is never cleared.
     */
    private void dismissLoading () {
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoading(boolean show) {
        dismissLoading();
        if (show) {
            loadingDialog = new AlertDialog.Builder(context)
                    .setTitle(getString(R.string.title_dialog_sending))
                    .setView(new ProgressBar(context))
                    .setCancelable(true)
                    .create();

            // The window is sized once shown: full width, content height, centered.
            loadingDialog.setOnShowListener(dlg -> setupAlertWindow(dlg));
            loadingDialog.show();
        }
    }

    protected void showLoadingWithMessage(boolean show, String message) {
        dismissLoading();
        if (show) {
            loadingDialog = new AlertDialog.Builder(context)
                    .setTitle(message == null ? getString(R.string.title_dialog_sending) : message)
                    .setView(new ProgressBar(context))
                    .setCancelable(true)
                    .create();

            loadingDialog.setOnShowListener(dlg -> setupDialogWindow(dlg));
            loadingDialog.show();
        }
    }

    private void setupDialogWindow(DialogInterface dlg) {
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    private void setupAlertWindow(DialogInterface dlg){
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * The parameter shadows the field; only a false value resets the hosting activity's locale.
     */
    protected void updateLocale(boolean sameLanguage) {
        if (!sameLanguage) {
            LanguageUtils.setLocale(getActivity());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so injected members are set before the later
        // lifecycle callbacks run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with the attached context, not the given inflater; attachToRoot is false
        // because the fragment manager adds the view.
        rootView = LayoutInflater.from(context)
                .inflate(getLayoutId(), container, false);
        // The locale is applied before views are bound and the title text is set.
        sameLanguage = LanguageUtils.isSameLanguage(getActivity());
        updateLocale(sameLanguage);
        unbinder = ButterKnife.bind(this, rootView);

        // The title view is optional; layouts without this id give null and no title is set.
        centerTitle = rootView.findViewById(R.id.centerTitle);
        int titleRes = getTitleRes();
        if (centerTitle != null && titleRes != -1){
            centerTitle.setText(titleRes);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dismissed first so no loading dialog outlives the fragment's view.
        dismissLoading();
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (viewModel != null) {
            viewModel.onCleared();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // beforeInit is empty by default, a hook for subclasses; both calls run after views are
        // bound.
        beforeInit();
        initData();
    }
}
