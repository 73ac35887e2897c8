/*
 * Callback pair: one carries the selected TokenInfo, the other a wallet tap without data.
 */
package org.ixribex.newpay.android.widget.popupwindow;

import org.ixribex.newpay.android.data.entity.common.TokenInfo;

public interface TokenSelectListener {

    void onItemClick(TokenInfo token);

    public void onWalletClick();

}
