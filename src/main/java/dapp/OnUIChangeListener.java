package dapp;

/**
 * What a DApp page asks of the screen that shows it, through the web3 bridge of the DApp
 * browser (set with Web3View.setOnUIChangeListener).
 */
public interface OnUIChangeListener {

    /** The page asks to close the DApp. */
    void closeDapp();

    /** The app's language code, for the page's texts. */
    String getCurrentLanguage();

    /** The balance of the current wallet, as the app shows it. */
    String getWalletAmount();

    void showLoading(String message);

    void hideLoading();

    void showSuccess(String message);

    void showFail(String message);

    /** The page draws its own title bar. */
    void hideNavbar();

    /** The page asks the app to open one of its screens, by route. */
    void routeOpenView(String route);

    /** A JSON request of the page (its name says what it wants: sign, accounts...). */
    void sendMessage(String message);

    /** The page asks for the DApp's information panel. */
    void showDappInfo();
}
