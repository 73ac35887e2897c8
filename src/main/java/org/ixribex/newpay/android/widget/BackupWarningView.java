/*
 * A white panel with one backup button that carries a wallet for its click listener. Calling
 * show(wallet) makes the panel visible and stores the wallet. A tap on the button passes the
 * tapped view and that stored wallet to the listener set through setOnPositiveClickListener.
 * hide() only sets the visibility to GONE and keeps the stored wallet, so a later click would
 * still report it.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ui.widget.BackupClickListener;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;

public class BackupWarningView extends FrameLayout implements View.OnClickListener {
    private @Nullable
    BackupClickListener backupListener;
    /**
     * This stays null until show is called, and onClick forwards it to the listener even while it
     * is null.
     */
    private @Nullable Wallet wallet;

    public BackupWarningView(@NonNull Context context) {
        this(context, null);
    }

    public BackupWarningView(@NonNull Context context,
                                        @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackupWarningView(@NonNull Context context, @Nullable AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(R.layout.layout_dialog_warning_backup);
    }

    private void initView(int layoutId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        // The layout is attached directly to this frame, so the backup_action view looked up on
        // the next step is found inside it.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);

        findViewById(R.id.backup_action).setOnClickListener(this);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backup_action : {
                // A click that arrives before any listener is set is ignored.
                if (backupListener != null){
                    backupListener.onBackupClick(view, wallet);
                }
                break;
            }
        }
    }

    /**
     * This replaces any earlier listener. Passing null stops clicks from being forwarded.
     */
    public void setOnPositiveClickListener(BackupClickListener listener) {
        backupListener = listener;
    }

    public void show(Wallet wallet) {
        this.setVisibility(VISIBLE);
        this.wallet = wallet;
    }
}
