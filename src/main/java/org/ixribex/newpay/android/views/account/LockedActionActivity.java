/*
 * Shows an amount-lock screen in one of two modes chosen by isAddMode. In add mode it shows the
 * add action and hides the unlock link; otherwise it shows the unlock action and the link. The
 * same flag also picks the title.
 */
package org.ixribex.newpay.android.views.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseImplActivity;

public class LockedActionActivity extends BaseImplActivity {

    @BindView(R.id.currentLockedTextView)
    TextView currentLockedTextView;
    @BindView(R.id.actionTextView)
    TextView actionTextView;
    @BindView(R.id.unLockTextView)
    TextView unLockTextView;
    @BindView(R.id.actionEditText)
    EditText actionEditText;
    @BindView(R.id.actionButton)
    Button actionButton;
    /**
     * Both flags start false, so the screen opens in unlock mode.
     */
    private boolean isLocked = false;
    private boolean isAddMode = false;

    /**
     * Called from initData, after the views are bound, so the text and visibility reflect
     * isAddMode.
     */
    private void updateActionView(){
        if(isAddMode){
            actionTextView.setText(R.string.action_add);
            unLockTextView.setVisibility(View.GONE);
        }else {
            actionTextView.setText(R.string.action_unlock);
            unLockTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_locked_action;
    }

    @Override
    protected int getTitleRes() {
        // With isAddMode false by default, this returns the unlock-amount title.
        return isAddMode?R.string.title_add_lock:R.string.title_unlock_amount;
    }

    @Override
    protected void initData() {
        updateActionView();
    }

    @OnClick({R.id.unLockTextView, R.id.actionButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unLockTextView:
                break;
        }
    }
}
