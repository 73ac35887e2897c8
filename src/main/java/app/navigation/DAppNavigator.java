/*
 * Static helpers that each build an Intent for one app screen, attach the extras that screen
 * reads, and start it from the caller's Context. Most data travels as Intent extras keyed by
 * string literals, so each key here must match the one the receiving screen reads. The token send,
 * token transactions and token transaction detail helpers instead hand their object over as a
 * sticky EventBus EventMessage posted right after startActivity. One helper starts for a result
 * and needs an Activity, one uses an implicit intent, and one resets the task with flags.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.components.StateCodeActivity;
import org.ixribex.newpay.android.data.entity.common.EventMessage;
import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.BrowserDApp;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;
import org.ixribex.newpay.android.views.account.WalletsListActivity;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.android.views.contact.AddressBookActivity;
import org.ixribex.newpay.android.views.device.ScanActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.incentive.InviteActivity;
import org.ixribex.newpay.android.views.incentive.MiningActivity;
import org.ixribex.newpay.android.views.incentive.MiningDetailActivity;
import org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity;
import org.ixribex.newpay.android.views.intro.DappWebViewActivity;
import org.ixribex.newpay.android.views.intro.WebViewActivity;
import org.ixribex.newpay.android.views.notification.NotificationActivity;
import org.ixribex.newpay.android.views.settings.NewPaySettingsActivity;
import org.ixribex.newpay.android.views.token.SendTokenActivity;
import org.ixribex.newpay.android.views.token.TokenDetailActivity;
import org.ixribex.newpay.android.views.token.TokenNrc7Activity;
import org.ixribex.newpay.android.views.token.TokenSearchActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionDetailActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;
import org.ixribex.newpay.android.views.transaction.MyAddressActivity;
import org.ixribex.newpay.android.views.transaction.SendActivity;
import org.ixribex.newpay.android.views.transaction.TokensActivity;
import org.ixribex.newpay.android.views.transaction.TransactionsActivity;
import org.ixribex.newpay.android.views.user.MeProfileActivity;

/**
 * Holds no state; every member is static, so callers never need an instance.
 */
public class DAppNavigator {

    public static void openMeProfileActivity(Context ctx) {
        Intent intent = new Intent(ctx, MeProfileActivity.class);
        ctx.startActivity(intent);
    }

    public static void openWalletsListActivity(Context ctx) {
        Intent intent = new Intent(ctx, WalletsListActivity.class);
        ctx.startActivity(intent);
    }

    public static void openNewPaySettingsActivity(Context ctx) {
        Intent intent = new Intent(ctx, NewPaySettingsActivity.class);
        ctx.startActivity(intent);
    }

    public static void openCreateWalletActivity(Context ctx) {
        Intent intent = new Intent(ctx, WelcomeActivity.class);
        ctx.startActivity(intent);
    }

    public static void openSendActivity(Context ctx) {
        Intent intent = new Intent(ctx, SendActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Hands the Wallet over as the "wallet" extra, so the receiving screen must read it with that
     * same key.
     */
    public static void openReceive(Context ctx, Wallet wallet) {
        Intent intent = new Intent(ctx, MyAddressActivity.class);
        intent.putExtra("wallet", wallet);
        ctx.startActivity(intent);
    }

    public static void openTransactionsActivity(Context ctx) {
        Intent intent = new Intent(ctx, TransactionsActivity.class);
        ctx.startActivity(intent);
    }

    public static void openTokensActivity(Context ctx) {
        Intent intent = new Intent(ctx, TokensActivity.class);
        ctx.startActivity(intent);
    }

    public static void openScanActivity(Context ctx) {
        Intent intent = new Intent(ctx, ScanActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Takes an Activity rather than a Context because only an Activity can start for a result; the
     * address book's answer comes back to ctx.onActivityResult tagged with requestCode, which the
     * caller must check.
     */
    public static void openFriendActivityForResult(Activity ctx, int requestCode) {
        Intent intent = new Intent(ctx, AddressBookActivity.class);
        ctx.startActivityForResult(intent, requestCode);
    }

    public static void openMiningActivity(Context ctx) {
        Intent intent = new Intent(ctx, MiningActivity.class);
        ctx.startActivity(intent);
    }

    public static void openMiningDetailActivity(Context ctx) {
        Intent intent = new Intent(ctx, MiningDetailActivity.class);
        ctx.startActivity(intent);
    }

    public static void openInviteActivity(Context ctx) {
        Intent intent = new Intent(ctx, InviteActivity.class);
        ctx.startActivity(intent);
    }

    public static void openCommunityNode(Context ctx) {
        Intent intent = new Intent(ctx, CommunityNodeListActivity.class);
        ctx.startActivity(intent);
    }

    public static void openTokenSearchActivity(Context ctx) {
        Intent intent = new Intent(ctx, TokenSearchActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Title and content go in as two separate extras; a null argument is stored as a null extra,
     * not left out.
     */
    public static void openConfirmActivity(Context ctx, String title, String content) {
        Intent intent = new Intent(ctx, ConfirmActivity.class);
        intent.putExtra("EXTRA_CONFIRM_TITLE", title);
        intent.putExtra("EXTRA_CONFIRM_CONTENT", content);
        ctx.startActivity(intent);
    }

    public static void openTokenDetailActivity(Context ctx, TokenInfo tokenInfo) {
        Intent intent = new Intent(ctx, TokenDetailActivity.class);
        intent.putExtra("EXTRA_TOKEN_INFO", tokenInfo);
        ctx.startActivity(intent);
    }

    public static void openTokenNrc7DetailActivity(Context ctx) {
        Intent intent = new Intent(ctx, TokenNrc7Activity.class);
        ctx.startActivity(intent);
    }

    /**
     * The transfer type rides in the Intent, but the TokenInfo is posted afterwards as a sticky
     * EventMessage with code 24. startActivity only queues the launch, so the post still lands
     * before the new screen can register, and being sticky it is delivered when that screen
     * registers.
     */
    public static void openSendTokenActivity(Context ctx, TokenInfo tokenInfo, int transferType) {
        Intent intent = new Intent(ctx, SendTokenActivity.class);
        intent.putExtra("TRANSFER_TYPE", transferType);
        ctx.startActivity(intent);
        // the token info is handed over as a sticky event
        EventBus.getDefault().postSticky(new EventMessage<>(24, tokenInfo));
    }

    /**
     * Name, symbol and address go as extras while the TokenTransaction goes as a sticky
     * EventMessage with code 25. EventBus keeps one sticky event per event class, so this post
     * replaces any earlier sticky EventMessage still held, such as a code 24 one from the token
     * helpers.
     */
    public static void openTokenTransactionDetailActivity(Context ctx, String name, String symbol, String address, TokenTransaction transaction) {
        Intent intent = new Intent(ctx, TokenTransactionDetailActivity.class);
        intent.putExtra("EXTRA_TOKEN_NAME", name);
        intent.putExtra("EXTRA_TOKEN_SYMBOL", symbol);
        intent.putExtra("EXTRA_TOKEN_ADDRESS", address);
        ctx.startActivity(intent);
        EventBus.getDefault().postSticky(new EventMessage<>(25, transaction));
    }

    /**
     * Carries no extras at all; the screen depends on the sticky EventMessage with code 24
     * carrying tokenInfo, the same handover openSendTokenActivity uses.
     */
    public static void openTokenTransactionActivity(Context ctx, TokenInfo tokenInfo) {
        Intent intent = new Intent(ctx, TokenTransactionsActivity.class);
        ctx.startActivity(intent);
        EventBus.getDefault().postSticky(new EventMessage<>(24, tokenInfo));
    }

    /**
     * Always opens the reward history on the fixed "pending" category.
     */
    public static void openPendingRewardActivity(Context ctx) {
        Intent intent = new Intent(ctx, ReceivedNewHistoryActivity.class);
        intent.putExtra("EXTRA_REWARD_CATEGORY", "pending");
        ctx.startActivity(intent);
    }

    /**
     * Full form: all four values become extras, including the authority flag.
     */
    public static void openDAppWebView(Context ctx, String url, String title, String iconUrl, boolean needAuthority) {
        Intent intent = new Intent(ctx, DappWebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        intent.putExtra("EXTRA_ICON_URL", iconUrl);
        intent.putExtra("EXTRA_NEED_AUTHORITY", needAuthority);
        ctx.startActivity(intent);
    }

    /**
     * Maps the BrowserDApp's website, name and icon to the same URL, TITLE and EXTRA_ICON_URL keys
     * but never sets EXTRA_NEED_AUTHORITY, so the screen sees that extra as absent. dApp must be
     * non-null because its fields are read directly.
     */
    public static void openDAppWebView(Context ctx, BrowserDApp dApp) {
        Intent intent = new Intent(ctx, DappWebViewActivity.class);
        intent.putExtra("URL", dApp.website);
        intent.putExtra("TITLE", dApp.name);
        intent.putExtra("EXTRA_ICON_URL", dApp.icon);
        ctx.startActivity(intent);
    }

    /**
     * Builds the explorer page from the configured base URL plus two path segments;
     * appendEncodedPath adds each segment as given, without percent-encoding, and inserts the
     * separating slash, so base B and address A give B/token/A.
     */
    public static void openExplorerForTokenInfo(Context ctx, TokenInfo tokenInfo) {
        Uri link = Uri.parse(AppConstants.CURRENT_EXPLORER_BROWSER_URL).buildUpon()
                .appendEncodedPath("token")
                .appendEncodedPath(tokenInfo.address)
                .build();
        // The explorer page is shown in the in-app web view under a fixed title, not handed to an
        // outside browser.
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("TITLE", "Zephyr Explorer");
        intent.putExtra("URL", link.toString());
        ctx.startActivity(intent);
    }

    public static void openWebViewActivity(Context ctx, String title, String url) {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        ctx.startActivity(intent);
    }

    /**
     * Uses an implicit ACTION_VIEW intent, so the system picks the handling app; if no app can
     * handle the URI, startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public static void openInExternalBrowser(Context ctx, String url) {
        Uri link = Uri.parse(url);
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, link));
    }

    public static void openNotificationActivity(Context ctx) {
        Intent intent = new Intent(ctx, NotificationActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Sends the literal "COUNTRY_CODE" as the state-code extra; the overload below lets the caller
     * choose the value.
     */
    public static void openStateCodeActivity(Context ctx) {
        Intent intent = new Intent(ctx, StateCodeActivity.class);
        intent.putExtra("EXTRA_STATE_CODE", "COUNTRY_CODE");
        ctx.startActivity(intent);
    }

    public static void openStateCodeActivity(Context ctx, String code) {
        Intent intent = new Intent(ctx, StateCodeActivity.class);
        intent.putExtra("EXTRA_STATE_CODE", code);
        ctx.startActivity(intent);
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the existing task before Home
     * starts, so Home becomes the task root and back leaves the app instead of returning to
     * earlier screens.
     */
    public static void openNewTaskHomeActivity(Context ctx) {
        Intent intent = new Intent(ctx, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Generic launcher for any screen that needs no extras; the type bound limits the target to
     * AppCompatActivity subclasses at compile time.
     */
    public static void openActivity(Context context, Class<? extends AppCompatActivity> destinationActivity) {
        Intent intent = new Intent(context, destinationActivity);
        context.startActivity(intent);
    }
}
