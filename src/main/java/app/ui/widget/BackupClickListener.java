/*
 * Callback through which a view reports a backup click for a given wallet.
 */
package app.ui.widget;

import android.view.View;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Callback interface for backup clicks.
 */
public interface BackupClickListener
{
	void onBackupClick(View view, Wallet wallet);
}
