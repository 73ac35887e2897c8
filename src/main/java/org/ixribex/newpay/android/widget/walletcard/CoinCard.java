package org.ixribex.newpay.android.widget.walletcard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;

/**
 * The card at the top of the wallet, send and token screens: the token's logo and name, the
 * wallet's name and address, its balance of that token and the balance's value in fiat (the last
 * two lines hide while empty). Attributes (styleable coinCard): coin_card_root_icon is the logo
 * shown until one is loaded, hasMore or coin_card_is_right_icon_show show the arrow that tells the
 * card opens more details, and isCoin marks the chain's own coin (no wallet name line).
 */
public class CoinCard extends FrameLayout {

    private final ImageView tokenLogo;
    private final TextView tokenName;
    private final TextView walletName;
    private final TextView walletBalance;
    private final TextView walletAddress;
    private final TextView fiatBalance;
    private final ImageView moreIcon;

    public CoinCard(Context context) {
        this(context, null);
    }

    public CoinCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_coin_card, this, true);
        tokenLogo = findViewById(R.id.tokenLogoImageView);
        tokenName = findViewById(R.id.tokenNameTextView);
        walletName = findViewById(R.id.walletNameTextView);
        walletBalance = findViewById(R.id.walletBalanceTextView);
        walletAddress = findViewById(R.id.addressTextView);
        fiatBalance = findViewById(R.id.fiatBalanceTextView);
        moreIcon = findViewById(R.id.moreIcon);

        boolean showMore = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.coinCard);
            int icon = a.getResourceId(R.styleable.coinCard_coin_card_root_icon, 0);
            if (icon != 0) {
                tokenLogo.setImageResource(icon);
            }
            showMore = a.getBoolean(R.styleable.coinCard_hasMore, false)
                    || a.getBoolean(R.styleable.coinCard_coin_card_is_right_icon_show, false);
            if (a.getBoolean(R.styleable.coinCard_isCoin, false)) {
                walletName.setVisibility(GONE);
            }
            a.recycle();
        }
        moreIcon.setVisibility(showMore ? VISIBLE : GONE);
    }

    public void setTokenName(String name) {
        tokenName.setText(name);
    }

    public void setWalletName(String name) {
        walletName.setText(name);
    }

    public void setWalletBalance(String balance) {
        showIfAny(walletBalance, balance);
    }

    public void setWalletAddress(String address) {
        showIfAny(walletAddress, address);
    }

    public void setFiatBalance(String balance) {
        showIfAny(fiatBalance, balance);
    }

    private static void showIfAny(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /** What a click on the card does, e.g. open the list of tokens to pick another one. */
    public interface CoinCardListener {
        void onCoinCardClick();
    }

    /** The whole card is the button; null makes it plain again. */
    public void setCoinCardListener(final CoinCardListener listener) {
        if (listener == null) {
            setOnClickListener(null);
            setClickable(false);
        } else {
            setOnClickListener(v -> listener.onCoinCardClick());
        }
    }

    /** The logo view, for image loaders to fill. */
    public ImageView getTokenLogoImageView() {
        return tokenLogo;
    }
}
