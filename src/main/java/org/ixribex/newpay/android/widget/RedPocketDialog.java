/*
 * Shows a red pocket that the user can open. convertView fills the giver, token name, message and
 * logo from the PocketDetail given to setData, and either marks the pocket as redeemed or wires
 * the open button. Tapping open spins the button and passes pocketId and the trimmed code to the
 * OpenPocketClickListener. dismiss holds the dialog for 2 more seconds when it comes within 2
 * seconds of the open time, while disMiss closes at once. Both paths end by calling the
 * PocketDismissListener.
 */
package org.ixribex.newpay.android.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.ixribex.newpay.android.data.entity.response.PocketDetail;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.views.base.BaseDialog;
import org.ixribex.newpay.android.views.base.ViewHelper;

public class RedPocketDialog extends BaseDialog {

    CircleImageView avatarImageView;
    TextView nameTextView;
    TextView fromAddressTextView;
    EditText codeEditText;
    TextView commentTextView;
    TextView redeemedTextView;
    ImageView closeImageView;
    ImageView openPocketImageView;
    ImageView codeFlagImageView;

    private PocketDetail pocketDetail;
    private String pocketId;

    private OpenPocketClickListener openPocketClickListener;
    public PocketDismissListener onDismissListener;
    private ObjectAnimator rotateAnimator;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_red_pocket;
    }

    @Override
    public void convertView(ViewHelper holder, BaseDialog dialog) {
        closeImageView = holder.getView(R.id.closeImageView);
        avatarImageView = holder.getView(R.id.avatarImageView);
        nameTextView = holder.getView(R.id.nameTextView);
        fromAddressTextView = holder.getView(R.id.fromAddressTextView);
        commentTextView = holder.getView(R.id.commentTextView);
        codeFlagImageView = holder.getView(R.id.codeFlagImageView);
        redeemedTextView = holder.getView(R.id.redeemedTextView);
        codeEditText = holder.getView(R.id.codeEditText);
        openPocketImageView = holder.getView(R.id.openPocketImageView);

        // With no data from setData the texts stay empty, and the pocket falls into the openable
        // branch below.
        if (pocketDetail != null) {
            nameTextView.setText(pocketDetail.pocketTokenName);
            commentTextView.setText(pocketDetail.pocketMessage);
            fromAddressTextView.setText(String.format(StringUtil.getString(R.string.placeholder_from),
                    StringUtil.splitAddress(AddressUtil.ethAddress2NewAddress(pocketDetail.giverName))));
        }

        // The pocket counts as finished when every copy is redeemed or pocketStatus is any value
        // other than 1. The redeemed label then shows, and the code box and open button are hidden
        // with no click handler attached.
        if (pocketDetail != null &&
                (pocketDetail.totalCopies == pocketDetail.pocketRedeemedCopies
                || pocketDetail.pocketStatus != 1)) {
            redeemedTextView.setVisibility(View.VISIBLE);

            codeEditText.setVisibility(View.INVISIBLE);
            openPocketImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.setOnClickListener(R.id.openPocketImageView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap starts a new animator and replaces rotateAnimator, so stopAnimation
                    // only ends the most recent one.
                    rotateAnimator = startRotation(v);
                    rotateAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The animation start also stamps openTime; dismiss measures its
                            // 2-second window from whichever stamp came last.
                            openTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    if (openPocketClickListener != null) {
                        // Stamping openTime before the callback means a dismiss triggered by the
                        // listener within 2 seconds is delayed.
                        openTime = System.currentTimeMillis();
                        // The trimmed text is sent even when the code box is hidden for pocket
                        // types other than 2.
                        openPocketClickListener.onClick(pocketId, codeEditText.getText().toString().trim());
                    }
                }
            });
        }

        // Only pocketType 2 keeps the code field and its flag visible.
        if (pocketDetail != null && pocketDetail.pocketType != 2) {
            codeEditText.setVisibility(View.INVISIBLE);
            codeFlagImageView.setVisibility(View.INVISIBLE);
        }

        // Without a token address, the avatar keeps whatever image the layout gives it.
        if (pocketDetail != null &&!TextUtils.isEmpty(pocketDetail.pocketTokenAddress)) {
            Picasso.get()
                    .load(StringUtil.getTokenLogo(pocketDetail.pocketTokenAddress))
                    .placeholder(R.drawable.ic_placeholder_token)
                    .into(avatarImageView);
        }

        // Closing goes through the overridden dismiss, so the 2-second hold applies here too.
        holder.setOnClickListener(R.id.closeImageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Closes at once, without the hold in dismiss, and still notifies the listener.
     */
    public void disMiss() {
        super.dismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    private long openTime = 0;
    private long dismissTime = 0;

    @Override
    public void dismiss() {
        dismissTime = System.currentTimeMillis();

        // For example, opening at t=1000 ms and dismissing at t=2500 ms gives 1500 < 2000, so
        // closing waits 2 s; at t=3500 ms the gap is 2500 and the dialog closes now. While
        // openTime is still 0 the gap is the whole clock value, so a never-opened dialog closes
        // immediately.
        if (dismissTime - openTime < 2000) {
            // The timer fires on RxJava's computation scheduler; the result is delivered on the main thread.
            Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::dismissAfterDelay, RedPocketDialog::logError);
        } else {
            super.dismiss();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        }
    }

    /**
     * Loads the rotation from XML, then overrides it with linear interpolation and an 8000 ms
     * duration before starting it on the tapped view. The repeat count comes from the XML; RESTART
     * only decides how repeats replay.
     */
    private ObjectAnimator startRotation(View view) {
        //此方法结合动画xml标签使用
        ObjectAnimator mAnimStar = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.rotate_animator);
        //设置插值器
        mAnimStar.setInterpolator(RedPocketDialog::linearInterpolation);
        //设置目标
        mAnimStar.setTarget(view);
        //设置动画持续时间
        mAnimStar.setDuration(8000);
        //设置重复模式
        mAnimStar.setRepeatMode(ValueAnimator.RESTART);
        //执行动画
        mAnimStar.start();
        return mAnimStar;
    }

    /**
     * An identity mapping, which keeps the rotation speed constant.
     */
    private static float linearInterpolation(float input) {

        return input;
    }

    /**
     * The timer's value is ignored; this closes and notifies exactly like the immediate branch of
     * dismiss.
     */
    private void dismissAfterDelay(Long aLong) {
        super.dismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * If the timer fails, only the message is logged and the dialog is not closed.
     */
    private static void logError(Throwable throwable) {
        LogUtil.d(throwable.getMessage());
    }

    /**
     * Must be called before convertView runs for the details and redeemed state to show.
     */
    public void setData(PocketDetail pocketDetail, String pocketId) {
        this.pocketDetail = pocketDetail;
        this.pocketId = pocketId;
    }

    public void setOnDismissListener(PocketDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setOnOpenPocketClickListener(OpenPocketClickListener listener) {
        this.openPocketClickListener = listener;
    }

    /**
     * Does nothing before the first tap, when no animator exists yet.
     */
    public void stopAnimation() {
        if (rotateAnimator != null)
            rotateAnimator.end();
    }

    public interface PocketDismissListener {
        void onDismiss();
    }

    public interface OpenPocketClickListener {
        /**
         * tokenId receives the pocketId stored by setData.
         */
        void onClick(String tokenId, String code);
    }

}
