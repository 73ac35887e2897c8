/*
 * Shows balance figures on a two-sided card that flips between a front page and a back page.
 * onCreateView inflates and binds the layout, resets the side flag to front, and loads the two
 * flip animators. Tapping the detail or return text runs both animators together: one rotates the
 * visible page out while the other rotates the hidden page in. The public setters format balance
 * strings into the bound text views and do nothing while those views are unbound.
 */
package org.ixribex.newpay.android.views.home;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

@SuppressLint("ValidFragment")
public class NEWCardFragment extends Fragment {

    Unbinder unbinder;

    private Animator flipOutAnimator;
    private Animator flipInAnimator;
    /**
     * True while the back page is the intended face. It is flipped before the animators start, and
     * the flip-out end listener reads it again.
     */
    private boolean showingBack = false;
    private Context context;

    @BindView(R.id.totalBalanceTextView)
    TextView totalBalanceTextView;
    @BindView(R.id.marketBalanceTextView)
    TextView marketBalanceTextView;
    @BindView(R.id.detailTextView)
    TextView detailTextView;
    @BindView(R.id.transactionDetailTextView)
    TextView transactionDetailTextView;

    @BindView(R.id.frontPage)
    ConstraintLayout frontPage;
    @BindView(R.id.availableBalance)
    TextView availableBalance;
    @BindView(R.id.availableBalanceTextView)
    TextView availableBalanceTextView;
    @BindView(R.id.returnTextView)
    TextView returnTextView;
    @BindView(R.id.lockedBalanceTextView)
    TextView lockedBalanceTextView;
    @BindView(R.id.pendingAmountTextView)
    TextView pendingAmountTextView;
    @BindView(R.id.backPage)
    ConstraintLayout backPage;

    @BindView(R.id.leftLayout)
    ConstraintLayout lockedLayout;
    @BindView(R.id.rightLayout)
    ConstraintLayout pendingLayout;

    @SuppressLint("ValidFragment")
    public NEWCardFragment(CardFragmentArgs cardFragmentArgs) {
    }

    public NEWCardFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_card, container, false);
        context = container.getContext();

        // Binding must happen before initCardViews, because applyCameraDistance and the animator
        // listener use frontPage and backPage.
        unbinder = ButterKnife.bind(this, view);

        setShowingBack(false);
        initCardViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling a running Animator calls onAnimationEnd, and the flip-out listener may then
        // touch backPage. Both cancels therefore come before unbind nulls the view fields.
        flipOutAnimator.cancel();
        flipInAnimator.cancel();
        unbinder.unbind();
    }

    @OnClick({R.id.detailTextView, R.id.transactionDetailTextView, R.id.returnTextView, R.id.leftLayout, R.id.rightLayout})
    public void onViewClicked(View view) {
        // Five ids are wired to this method, but only the detail and return text flip the card.
        // Taps on the other three reach the switch and do nothing.
        switch (view.getId()) {
            case R.id.detailTextView:
            case R.id.returnTextView:
                flipCard();
                break;
        }
    }

    private void flipCard() {
        // Example: on the front, showingBack is false, so the else branch sets it true. It then
        // makes backPage visible before it rotates in, and animates frontPage out and backPage in.
        if (isShowingBack()) {
            setShowingBack(false);
            flipOutAnimator.setTarget(backPage);
            flipInAnimator.setTarget(frontPage);
        } else {
            setShowingBack(true);
            backPage.setVisibility(View.VISIBLE);
            flipOutAnimator.setTarget(frontPage);
            flipInAnimator.setTarget(backPage);
        }

        flipOutAnimator.start();
        flipInAnimator.start();
    }

    public interface CardFragmentArgs {
    }

    private void initCardViews() {
        loadFlipAnimators();

        applyCameraDistance(frontPage);
        applyCameraDistance(backPage);
    }

    private boolean isShowingBack() {
        return showingBack;
    }

    private void loadFlipAnimators() {
        flipOutAnimator = AnimatorInflater.loadAnimator(context, R.animator.card_flip_anim_out);
        flipInAnimator = AnimatorInflater.loadAnimator(context, R.animator.card_flip_anim_in);

        flipOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flag is read when the flip-out ends, not when it started. If the card is
                // flipped to the back again mid-animation, backPage therefore stays visible.
                if (!showingBack) {
                    backPage.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void applyCameraDistance(View view) {
        // The base value is scaled by screen density, so at density 2.0 the camera distance is
        // 32000. A large distance keeps the perspective mild while a page rotates.
        int distance = 16000;

        view.setCameraDistance(distance * context.getResources().getDisplayMetrics().density);
    }

    private void setShowingBack(boolean showingBack) {
        this.showingBack = showingBack;
    }

    public void hideMarketBalanceView() {
        marketBalanceTextView.setVisibility(View.INVISIBLE);
    }

    public void setAvailableBalance(String availableBalance) {
        // Null becomes "0" before the view check. If the view is unbound (before onCreateView or
        // after onDestroyView), the value is dropped, not kept for later. Example: "12.5" shows as
        // "12.5 AB".
        if (availableBalance == null) availableBalance = "0";
        if (availableBalanceTextView == null) return;
        availableBalanceTextView.setText(String.format("%s AB", availableBalance));
    }

    public void setLockedBalance(String lockedBalance) {
        if (lockedBalance == null) lockedBalance = "0";
        if (lockedBalanceTextView == null) return;
        lockedBalanceTextView.setText(String.format("%s AB", lockedBalance));
    }

    public void setMarketBalance(String marketBalance) {
        if (marketBalance == null) marketBalance = "0";
        if (marketBalanceTextView == null) return;
        // Unlike the other setters, the market figure uses a string resource as its format instead
        // of the fixed "%s AB" pattern.
        marketBalanceTextView.setText(String.format(StringUtil.getString(R.string.placeholder_market_balance), marketBalance));
    }

    public void setPendingAmount(String pendingAmount) {
        if (pendingAmount == null) pendingAmount = "0";
        if (pendingAmountTextView == null) return;
        pendingAmountTextView.setText(String.format("%s AB", pendingAmount));
    }

    public void setTotalBalance(String totalBalance) {
        if (totalBalance == null) totalBalance = "0";
        if (totalBalanceTextView == null) return;
        totalBalanceTextView.setText(String.format("%s AB", totalBalance));
    }
}
