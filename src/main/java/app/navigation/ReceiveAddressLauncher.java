package app.navigation;

import android.content.Context;

import org.ixribex.newpay.android.data.entity.common.Wallet;

/**
 * Opens the receive screen (QR code and address) of a wallet, e.g. from the payment result.
 */
public class ReceiveAddressLauncher {

    /**
     * @param wallet      the wallet whose receive screen opens
     * @param fromAddress the address the payment came from; the receive screen shows only the
     *                    wallet's own address, so it is not passed on
     */
    public void openWithAddress(Context context, Wallet wallet, String fromAddress) {
        DAppNavigator.openReceive(context, wallet);
    }
}
