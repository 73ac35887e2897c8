/*
 * Shows a privacy-policy agreement dialog whose text ends in a tappable policy title, with
 * continue and cancel buttons. convertView builds the text from string resources, makes only the
 * title part clickable and wires both buttons. Each button notifies its optional listener first
 * and then dismisses the dialog.
 */
package org.ixribex.newpay.android.widget;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseDialog;
import org.ixribex.newpay.android.views.base.ViewHelper;

import app.ui.widget.ActivityLinkSpan;

public class PrivacyPolicyDialog extends BaseDialog {

    Button continueButton;

    private CancelListener cancelListener;
    private ContinueListener continueListener;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    public void convertView(ViewHelper holder, BaseDialog dialog) {
        TextView contentTextView = holder.getView(R.id.agreeTextView);

        String header = getString(R.string.tip_click_and_agree);
        // The title is the app name followed by the policy string, wrapped in 《 》 brackets.
        String footer = "《" +
                getString(R.string.app_name) +
                getString(R.string.privacy_policy) + "》";

        SpannableString agreeContent = new SpannableString(header + footer);

        // The span covers only the footer. For example, a 10-character header and an 8-character
        // footer give the range 10 to 18. The value 3002 and the activity are passed to
        // ActivityLinkSpan as they are.
        agreeContent.setSpan(new ActivityLinkSpan(3002, getActivity()),
                header.length(),
                header.length() + footer.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTextView.setText(agreeContent);
        // Without LinkMovementMethod, taps would not reach the span's click handling.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        continueButton = holder.getView(R.id.continueButton);

        holder.setOnClickListener(R.id.continueButton, this::onContinueClicked);
        holder.setOnClickListener(R.id.cancelButton, this::onCancelClicked);

    }

    private void onContinueClicked(View view) {
        // Notifies before dismissing, so the listener runs while the dialog is still up.
        if (continueListener != null) {
            continueListener.onContinue();
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        // Same order as continue: the listener is called first and the dialog is dismissed even
        // when no listener is set.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    public void setOnCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnContinueListener(ContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ContinueListener {
        void onContinue();
    }
}
