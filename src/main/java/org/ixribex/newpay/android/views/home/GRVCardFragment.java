/*
 * Shows a two-sided balance card that flips in 3D between a front page and a back page, with
 * public setters that write balance figures into its text views. onCreateView inflates and binds
 * the layout, marks the front as showing, and loads the flip animators. Taps on the detail and
 * return views call flipCard, which points the same two animators at the outgoing and incoming
 * pages; other taps open the account or transaction screens. The isShowingBack flag is the only
 * record of which side is up, and the setters work only while the views are bound.
 */
package org.ixribex.newpay.android.views.home;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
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
import org.ixribex.newpay.android.views.gravitation.GrvAccountActivity;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity;

public class GRVCardFragment extends Fragment {

    @BindView(R.id.totalMintedTextView)
    TextView totalMintedTextView;

    @BindView(R.id.gravityRateTextView)
    TextView gravityRateTextView;

    @BindView(R.id.totalBalanceTextView)
    TextView totalBalanceTextView;

    @BindView(R.id.marketBalanceTextView)
    TextView marketBalanceTextView;

    @BindView(R.id.detailTextView)
    TextView detailTextView;

    @BindView(R.id.transactionDetailTextView)
    TextView transactionDetailTextView;

    @BindView(R.id.availableBalanceTextView)
    TextView availableBalanceTextView;

    @BindView(R.id.currentMintedTextView)
    TextView currentMintedTextView;

    @BindView(R.id.returnTextView)
    TextView returnTextView;

    @BindView(R.id.frontPage)
    ConstraintLayout frontPage;

    @BindView(R.id.leftLayout)
    ConstraintLayout leftLayout;

    @BindView(R.id.backPage)
    ConstraintLayout backPage;

    private Context context;
    /**
     * Both flip directions share these two animators: flipCard swaps their targets before each
     * start.
     */
    private Animator flipOutAnimator, flipInAnimator;

    Unbinder unbinder;
    /**
     * Set to true after flipping to the back; onCreateView resets it to false so a recreated view
     * starts on the front.
     */
    private boolean isShowingBack = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_grv_card, container, false);
        // The context comes from the container and is used for the animators and the display
        // density, so container must be non-null here.
        context = container.getContext();

        // Binding must happen before setupCards, which reads frontPage and backPage.
        unbinder = ButterKnife.bind(this, view);

        setShowingBack(false);
        setupCards();

        return view;
    }

    private void setupCards() {

        loadFlipAnimators();
        applyCameraDistance(frontPage);
        applyCameraDistance(backPage);
    }

    private void loadFlipAnimators() {

        flipOutAnimator = AnimatorInflater.loadAnimator(context, R.animator.card_flip_anim_out);
        flipInAnimator = AnimatorInflater.loadAnimator(context, R.animator.card_flip_anim_in);
    }

    private void applyCameraDistance(View view) {

        // Camera distance scales with screen density so the perspective looks the same on
        // different screens; at density 2.0 the distance is 32000. A large distance keeps the
        // rotating page from stretching toward the viewer.
        float scale = context.getResources().getDisplayMetrics().density * 16000;
        view.setCameraDistance(scale);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, and the setters below would fail.
        unbinder.unbind();
    }

    public void setMarketBalance(String marketBalance) {
        // The amount is formatted by StringUtil.formatAmount before being placed into the string
        // resource; the other setters show their value as given or through a plain placeholder.
        marketBalanceTextView.setText(getString(R.string.placeholder_market_balance_grv, StringUtil.formatAmount(marketBalance)));
    }

    public void setAvailableBalance(String availableBalance) {
        availableBalanceTextView.setText(availableBalance);
    }

    public void setTotalBalance(String totalBalance) {
        totalBalanceTextView.setText(totalBalance);
    }

    public void setLockedBalance(String lockedBalance) {
        currentMintedTextView.setText(getString(R.string.num_gravity, lockedBalance));
    }

    public void setPendingAmount(String pendingAmount) {
        totalMintedTextView.setText(getString(R.string.num_new, pendingAmount));
    }

    /**
     * totalMinted and mining are bound for clicks only, with no fields, and both open
     * GrvAccountActivity.
     */
    @OnClick({R.id.detailTextView, R.id.returnTextView, R.id.totalMinted, R.id.mining, R.id.transactionDetailTextView})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.detailTextView:
            case R.id.returnTextView:

                flipCard();
                break;

            case R.id.totalMinted:
            case R.id.mining:

                Intent intent =  new Intent(getContext(),GrvAccountActivity.class);
                startActivity(intent);
                break;

            case R.id.transactionDetailTextView:

                Intent transactionIntent = new Intent(getContext(), GrvTransactionsActivity.class);
                startActivity(transactionIntent);

                break;
            default:
                break;

        }
    }

    //Flips the card to whichever side is not currently showing
    private void flipCard() {

        // The flag is updated first; then the outgoing page gets the out animation and the
        // incoming page the in animation. Both animations start together so they play as one flip.
        if (isShowingBack()) {

            setShowingBack(false);
            flipOutAnimator.setTarget(backPage);
            flipInAnimator.setTarget(frontPage);
        } else {

            setShowingBack(true);
            flipOutAnimator.setTarget(frontPage);
            flipInAnimator.setTarget(backPage);
        }

        flipOutAnimator.start();
        flipInAnimator.start();
    }

    private boolean isShowingBack() {
        return isShowingBack;
    }

    private void setShowingBack(boolean isShowingBack) {
        this.isShowingBack = isShowingBack;
    }
}
