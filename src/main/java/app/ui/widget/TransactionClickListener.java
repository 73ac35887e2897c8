/*
 * Callback for a tapped transaction row. It receives both the clicked view and its Transaction, so
 * the handler can use either.
 */
package app.ui.widget;

import android.view.View;

import org.ixribex.newpay.android.data.entity.common.Transaction;

public interface TransactionClickListener
{
	/**
	 * Callback with the transaction that has been clicked.
	 *
	 * @param view         the transaction view that was clicked.
	 * @param transaction  the clicked transaction.
	 */
	void onTransactionClick(View view, Transaction transaction);
}
