/*
 * Presents a full-screen popup that first shows a transaction summary and then, after the
 * enter-password button, slides over to a password field. Every constructor ends in the
 * ten-argument one, which inflates the layout, binds views through bindViews, stores the values
 * and draws them with refreshViews. refreshViews ends in updateConfirmState, which enables or
 * disables the button against the cached balance. The trimmed password goes to the
 * PasswordCompleteListener after the popup is dismissed, from either the confirm button or the
 * keyboard's done action. The close buttons dismiss and notify the CancelListener.
 */
package org.ixribex.newpay.android.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;

import java.math.BigInteger;

import app.data.store.AppPreferences;
import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.response.BrowserDApp;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.BalanceUtils;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.utils.KeyboardUtils;
import org.ixribex.newpay.android.utils.StringUtil;

import app.ui.widget.CancelListener;
import app.ui.widget.PasswordCompleteListener;

/**
 * Transaction confirm popup
 */
public class PasswordConfirmPopup extends PopupWindow implements View.OnClickListener {

    private EditText passwordEditText;
    private ImageButton closeButton;
    private ImageButton backButton;
    private ConstraintLayout confirmLayout;
    private ConstraintLayout signLayout;
    private Button enterPasswordButton;
    private ViewGroup contentView;
    private ConstraintLayout rootView;
    private LinearLayout commentLayout;
    private LinearLayout serviceFeeLayout;
    private TextView serviceFeeTextView;
    private TextView commentTextView;
    private TextView confirmButton;
    private ConstraintLayout dappLayout;
    private ImageView dappIcon;
    private TextView dappName;
    private TextView dappUrl;

    private TextView amountTextView;
    private TextView fromAddressTextView;
    private TextView toAddressTextView;
    private TextView gasPriceTextView;
    private TextView gasLimitTextView;
    private TextView gasFeeTextView;
    private PasswordCompleteListener passwordListener;
    private CancelListener cancelListener;
    private String fromAddress;
    private String toAddress;
    private String amount;
    private String serviceFee;
    private String tokenSymbol;
    private String comment;
    private GasSettings gasSettings;
    private BrowserDApp dapp;
    private CharSequence enterPasswordText;

    private Context context;

    public PasswordConfirmPopup(Context context, String fromAddress, String toAddress,
                                String amount, String comment,
                                GasSettings gasSettings, PasswordCompleteListener listener) {
        // Fixes the token symbol to "AB" and passes no service fee or dapp.
        this(context, fromAddress, toAddress, amount, null, "AB", gasSettings, null, listener, null);
    }

    public PasswordConfirmPopup(Context context, String fromAddress, String toAddress,
                                String amount, String comment,
                                GasSettings gasSettings, PasswordCompleteListener listener, BrowserDApp dapp) {
        this(context, fromAddress, toAddress, amount, null, "AB", gasSettings, null, listener, dapp);
    }

    public PasswordConfirmPopup(Context context, String fromAddress, String toAddress,
                                String amount, GasSettings gasSettings, String tokenSymbol, PasswordCompleteListener listener) {
        this(context, fromAddress, toAddress, amount, null, tokenSymbol, gasSettings, null, listener, null);
    }

    public PasswordConfirmPopup(Context context, String fromAddress, String toAddress,
                                String amount,
                                GasSettings gasSettings, PasswordCompleteListener listener) {
        // Resolves to the seven-argument overload that takes a comment, so the token symbol also
        // ends up as "AB".
        this(context, fromAddress, toAddress, amount, null, gasSettings, listener);
    }

    public PasswordConfirmPopup(Context context, String fromAddress, String toAddress,
                                String amount,
                                GasSettings gasSettings, PasswordCompleteListener listener, BrowserDApp dapp) {
        // Resolves to the eight-argument dapp overload, so the token is "AB" and the dapp card
        // shows whenever dapp is non-null.
        this(context, fromAddress, toAddress, amount, null, gasSettings, listener, dapp);
    }

    public PasswordConfirmPopup(Context context, String fromAddress, String toAddress,
                                String amount,
                                GasSettings gasSettings, String tokenSymbol, String serviceFee, PasswordCompleteListener listener) {
        this(context, fromAddress, toAddress, amount, null, tokenSymbol, gasSettings, serviceFee, listener, null);
    }

    public PasswordConfirmPopup(Context context, String fromAddress, String toAddress,
                                String amount, String comment, String tokenSymbol,
                                GasSettings gasSettings, String serviceFee, PasswordCompleteListener listener, BrowserDApp dapp) {

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        LayoutInflater mLayoutInflater = (LayoutInflater) ((Activity) context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = (ViewGroup) mLayoutInflater.inflate(R.layout.popuwindow_setpassword, null);

        // The layout is inflated with no parent, so the popup's own width and height set below
        // decide its size.
        setContentView(contentView);
        // set width height
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);

        // The password field needs the soft keyboard. ADJUST_PAN shifts the content rather than
        // resizing it when the keyboard opens.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Without focus, the EditText inside a PopupWindow cannot receive keyboard input.
        setFocusable(true);
        // Must run before any view field is touched below. It also records the button's default
        // text, which updateConfirmState restores.
        bindViews();

        // The comment row is only ever made visible here. With an empty comment it keeps the
        // layout's default visibility and the comment field stays null.
        if(!TextUtils.isEmpty(comment)) {
            this.comment = comment;
            commentLayout.setVisibility(View.VISIBLE);
        }
        this.dapp = dapp;
        this.context = context;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.amount = amount;
        this.gasSettings = gasSettings;
        this.tokenSymbol = tokenSymbol;
        this.serviceFee = serviceFee;

        this.passwordListener = listener;

        // Runs last, after every field it reads has been assigned.
        refreshViews();
    }

    private void refreshViews() {
        amountTextView.setText(String.format("%s %s", amount, tokenSymbol));
        fromAddressTextView.setText(AddressUtil.ethAddress2NewAddress(fromAddress));
        // A null toAddress clears the recipient text instead of being converted.
        toAddressTextView.setText(toAddress == null?
                null : AddressUtil.ethAddress2NewAddress(toAddress));

        if (gasSettings != null) {
            // The gas price is shown raw with an "ISAAC" suffix, while the total fee below goes
            // through weiToEth.
            gasPriceTextView.setText(gasSettings.gasPrice
                    + " ISAAC");
            gasLimitTextView.setText(gasSettings.gasLimit.toString());

            // The fee is gasPrice × gasLimit converted by weiToEth; for example, a price of 20 and
            // a limit of 21000 give 420000 before conversion. toPlainString keeps the result out
            // of scientific notation.
            String fee = BalanceUtils.weiToEth(gasSettings.gasPrice.multiply(gasSettings.gasLimit)).toPlainString();
            fee = StringUtil.formatFeeAmount(fee) + " AB";
            gasFeeTextView.setText(fee);
        }

        // The service fee row appears only for a non-empty fee and is always labelled "AB".
        if (!TextUtils.isEmpty(serviceFee)){
            serviceFeeLayout.setVisibility(View.VISIBLE);
            serviceFeeTextView.setText(String.format("%s %s", serviceFee, "AB"));
        } else {
            serviceFeeLayout.setVisibility(View.GONE);
        }
        commentTextView.setText(comment);

        if (dapp == null) {
            dappLayout.setVisibility(View.GONE);
        } else {
            dappLayout.setVisibility(View.VISIBLE);
            // Picasso loads the icon asynchronously and shows the placeholder both while loading
            // and on failure.
            Picasso.get()
                    .load(dapp.icon)
                    .error(R.drawable.ic_placeholder)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(dappIcon);

            dappName.setText(dapp.name);
            dappUrl.setText(dapp.website);
        }

        // Runs after the gas values are drawn, so the balance check always uses the current
        // gasSettings.
        updateConfirmState();
    }

    /**
     * For "AB" transfers, disables the button when the cached balance is below the amount plus
     * gasLimit × gasPrice. A null gasSettings counts as no gas cost. Otherwise it re-enables the
     * button and restores its text, so updateGasSettings can clear an earlier balance error.
     */
    private void updateConfirmState() {

        // tokenSymbol must be non-null, since equals is called on it.
        if (tokenSymbol.equals("AB")) {

            String newaddress = fromAddress;

            // The balance is looked up under the address converted by newAddress2ethAddress. It is
            // scaled with NEWToISAAC like the amount, so both sides of the comparison use the same
            // conversion.
            BigInteger privateBalance = BalanceUtils.NEWToISAAC(AppPreferences.getInstance().getCacheBalance(AddressUtil.newAddress2ethAddress(newaddress)));

            BigInteger amount = BalanceUtils.NEWToISAAC(this.amount);

            // For example, a gasLimit of 21000 and a gasPrice of 10 give a gasCost of 210000, so
            // the balance must be at least amount + 210000.
            BigInteger gasCost = gasSettings == null ? BigInteger.ZERO : gasSettings.gasLimit.multiply(gasSettings.gasPrice);
            if (privateBalance.compareTo(amount.add(gasCost)) < 0) {
                enterPasswordButton.setEnabled(false);
                enterPasswordButton.setText(R.string.tip_balance_error);
            } else {
                enterPasswordButton.setEnabled(true);
                enterPasswordButton.setText(enterPasswordText);
            }
        } else {
            // Other tokens skip the balance check; their button text is never replaced, so it
            // needs no restoring.
            enterPasswordButton.setEnabled(true);
        }
    }


    private void bindViews() {

        confirmLayout = contentView.findViewById(R.id.confirmLayout);
        signLayout = contentView.findViewById(R.id.signLayout);
        enterPasswordButton = contentView.findViewById(R.id.enterPasswordButton);
        // Captured before any error text can be set, so updateConfirmState can restore the
        // original label.
        enterPasswordText = enterPasswordButton.getText();
        // The view with id closeBt is bound as backButton; it and closeButton share the same
        // cancel path in onClick.
        backButton = contentView.findViewById(R.id.closeBt);
        closeButton = contentView.findViewById(R.id.closeButton);
        passwordEditText = contentView.findViewById(R.id.passwordEditText);
        amountTextView = contentView.findViewById(R.id.amountTextView);
        fromAddressTextView = contentView.findViewById(R.id.fromAddressTextView);
        toAddressTextView = contentView.findViewById(R.id.toAddressTextView);
        gasPriceTextView = contentView.findViewById(R.id.gasPriceTextView);
        gasLimitTextView = contentView.findViewById(R.id.gasLimitTextView);
        gasFeeTextView = contentView.findViewById(R.id.gasFeeTextView);
        rootView = contentView.findViewById(R.id.rootView);
        commentLayout = contentView.findViewById(R.id.commentLayout);
        commentTextView = contentView.findViewById(R.id.commentTextview);
        confirmButton = contentView.findViewById(R.id.confirmButton);
        serviceFeeLayout = contentView.findViewById(R.id.serviceFeeLayout);
        serviceFeeTextView = contentView.findViewById(R.id.serviceFeeTextView);
        dappLayout = contentView.findViewById(R.id.dappLayout);
        dappIcon = contentView.findViewById(R.id.dappIcon);
        dappName = contentView.findViewById(R.id.dappName);
        dappUrl = contentView.findViewById(R.id.dappUrl);

        enterPasswordButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The done action submits like confirmButton but does not hide the keyboard first. With no
        // password listener it does nothing. Returning true consumes every editor action,
        // including ones other than done.
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (passwordListener != null) {
                    // Dismisses before handing over the password, so the listener runs with the
                    // popup already closed.
                    dismiss();
                    passwordListener.onPasswordComplete(passwordEditText.getText().toString().trim());
                }
            }
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enterPasswordButton: {
                // Animates the summary out and the sign layout in.
                confirmLayout.startAnimation(ButtonUtil.leaveAnimation());
                confirmLayout.setVisibility(View.GONE);
                ButtonUtil.buttonToggle(enterPasswordButton, false,null);
                Animation signEnterAnimation = ButtonUtil.enterAnimation();
                signEnterAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Opening the keyboard when the enter animation ends keeps it from
                        // appearing in the middle of the transition.
                        KeyboardUtils.showKeyboard(passwordEditText);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                signLayout.startAnimation(signEnterAnimation);
                signLayout.setVisibility(View.VISIBLE);
                passwordEditText.requestFocus();
                break;
            }
            case R.id.closeButton:
            case R.id.closeBt: {
                // Hides the keyboard before dismissing, then notifies the cancel listener if one
                // is set.
                KeyboardUtils.hideKeyboard(passwordEditText);
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            }
            case R.id.confirmButton: {
                // Without a password listener the confirm button does nothing and the popup stays
                // open.
                if (passwordListener != null) {
                    KeyboardUtils.hideKeyboard(passwordEditText);
                    dismiss();
                    passwordListener.onPasswordComplete(passwordEditText.getText().toString().trim());
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * No constructor sets this, so the close buttons only dismiss until it is called.
     */
    public void setOnCancelPasswordListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;

    }

    /**
     * Swaps in new gas values and redraws. The balance check runs again and can disable or
     * re-enable the button.
     */
    public void updateGasSettings(GasSettings gasSettings) {
        this.gasSettings = gasSettings;
        refreshViews();
    }
}
