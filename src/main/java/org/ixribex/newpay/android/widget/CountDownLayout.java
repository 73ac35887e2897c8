/*
 * Counts down to the next boundary of a round, taken from a RoundInfo's four timestamps, and shows
 * the time left as hours, minutes and seconds. setRoundInfo swaps the loading text for the timer
 * and calls startCountDown. startCountDown picks the phase with updateRoundState, reads the
 * seconds left with getCountDownByFlag and starts a one-second RxJava interval on the main thread.
 * Each tick displays the value and then recomputes it from the wall clock. Once the value goes
 * negative, the listener is told, the phase is recomputed, and counting either continues toward
 * the new boundary or stops. currentState, actionEnabled and remainingSeconds are shared by these
 * methods, and canAction reports whether the current phase enables actions.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.ixribex.newpay.android.data.entity.response.RoundInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

public class CountDownLayout extends FrameLayout {
    private TextView roundTextView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    /**
     * This holds the value the next tick will display. It is recomputed from the clock on every
     * tick rather than decremented, so a delayed tick does not drift.
     */
    private int remainingSeconds;

    private String tag = CountDownLayout.class.getSimpleName();
    private Disposable calculateDisposable;
    private Disposable countDownDisposable;

    /**
     * The state values 1 to 4 match the literal case labels in getCountDownByFlag, which switches
     * on the numbers rather than on these fields.
     */
    private int stateBeforeStart = 1;
    private int stateInRound = 2;
    private int stateBeforeNext = 3;
    private int stateAfterNext = 4;

    private int currentState = stateBeforeStart;
    private RoundInfo roundInfo;
    private TextView loadingTextView;
    private boolean showRound = false;
    /**
     * This is opaque black in ARGB, which is also the default when the attribute is absent.
     */
    private int textColor = 0xFF000000;
    private boolean actionEnabled = true;
    private CountDownStateListener countDownListener;
    private View itemView;
    private LinearLayout container;
    private float textSize;

    public CountDownLayout(Context context) {
        this(context, null);
    }

    public CountDownLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Values are read by raw index: 0 decides whether the round label shows, 1 is the text
        // color, and 2 is the text size as getDimension returns it. A size of 0 means no size was
        // given.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, org.ixribex.newpay.android.R.styleable.countDownLayout);
        if (typedArray != null) {
            showRound = typedArray.getBoolean(0, false);
            textColor = typedArray.getColor(1, 0xFF000000);
            textSize = typedArray.getDimension(2, 0);
            typedArray.recycle();
        }
    }

    /**
     * Each difference is the number of milliseconds until a boundary, and the first non-negative
     * one picks the phase. Example: a start 10 s ago and an end 50 s ahead give -10000 and 50000,
     * so the phase is in-round, actions are enabled, and the label uses the end text with this
     * round's id. When all three differences are negative, the after-next phase is chosen, and its
     * target is nextEndTime.
     */
    private void updateRoundState() {
        long stateTimeBeforeStart = roundInfo.startTime - System.currentTimeMillis();
        long stateTimeInRound = roundInfo.endTime - System.currentTimeMillis();
        long stateTimeBeforeNext = roundInfo.nextStartTime - System.currentTimeMillis();
        long nextEndTime = roundInfo.nextEndTime;
        System.currentTimeMillis();

        int roundId = roundInfo.roundId;
        // Both of the later phases label the next round as roundId + 1.
        int nextRoundId = roundId + 1;


        // A difference of exactly zero still counts as the earlier phase.
        if (stateTimeBeforeStart >= 0) {
            currentState = stateBeforeStart;
            actionEnabled = false;
            if (countDownListener != null) {
                // The listener hears false before the start and between rounds, and true during a
                // round and after the next start.
                countDownListener.statusChanged(false);
            }
            roundTextView.setText(String.format(StringUtil.getString(R.string.text_round_begin), "" + roundId));
        } else if (stateTimeInRound >= 0) {
            currentState = stateInRound;
            actionEnabled = true;
            if (countDownListener != null) {
                countDownListener.statusChanged(true);
            }
            roundTextView.setText(String.format(StringUtil.getString(R.string.text_round_end), "" + roundId));
        } else if (stateTimeBeforeNext >= 0) {
            currentState = stateBeforeNext;
            actionEnabled = false;
            if (countDownListener != null) {
                countDownListener.statusChanged(false);
            }
            roundTextView.setText(String.format(StringUtil.getString(R.string.text_round_begin), "" + nextRoundId));
        } else {
            currentState = stateAfterNext;
            actionEnabled = true;
            if (countDownListener != null) {
                countDownListener.statusChanged(true);
            }
            roundTextView.setText(String.format(StringUtil.getString(R.string.text_round_end), "" + nextRoundId));
        }
    }

    public boolean canAction() {
        return actionEnabled;
    }

    public interface CountDownStateListener {
        /**
         * @param actionEnabled true:end the round; false:begin the round
         */
        void statusChanged(boolean actionEnabled);

        void countDownEmpty();
    }

    /**
     * Single digits 0 to 9 get a leading zero, so 7 becomes "07". Larger values, including hours
     * above 99, are printed in full.
     */
    private String twoDigits(int n) {
        if (n < 10) {
            return "0" + n;
        } else {
            return String.valueOf(n);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_count_down_round, this, false);
        addView(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        roundTextView = itemView.findViewById(R.id.round);
        hourView = itemView.findViewById(R.id.hour);
        minuteView = itemView.findViewById(R.id.minute);
        secondView = itemView.findViewById(R.id.second);
        container = itemView.findViewById(com.google.android.material.R.id.container);
        loadingTextView = itemView.findViewById(R.id.loadingTextView);

        roundTextView.setVisibility(showRound ? VISIBLE : GONE);
        // The timer row stays hidden and the loading text stays shown until setRoundInfo receives
        // a usable round.
        container.setVisibility(GONE);
        loadingTextView.setVisibility(VISIBLE);

        TextView hTextView = itemView.findViewById(R.id.h);
        TextView mTextView = itemView.findViewById(R.id.m);
        TextView sTextView = itemView.findViewById(R.id.s);

        roundTextView.setTextColor(textColor);

        hTextView.setTextColor(textColor);
        mTextView.setTextColor(textColor);
        sTextView.setTextColor(textColor);

        // A custom size also replaces the three suffix labels with ":", ":" and empty text, and
        // hides the loading text at once.
        if (textSize != 0){
            hourView.setTextSize(textSize);
            minuteView.setTextSize(textSize);
            secondView.setTextSize(textSize);
            hTextView.setText(":");
            mTextView.setText(":");
            sTextView.setText("");
            loadingTextView.setVisibility(GONE);
        }

        minuteView.setTextColor(textColor);
        hourView.setTextColor(textColor);
        secondView.setTextColor(textColor);

    }

    /**
     * This same listener also receives the statusChanged calls that updateRoundState makes.
     */
    public void setOnCountDownEmptyListener(CountDownStateListener listener) {
        this.countDownListener = listener;
    }

    /**
     * Example: 3725 s gives hour 1, minute (3725-3600)/60 = 1 and second 3725-3600-60 = 5, shown
     * as 01:01:05. The digits show the value computed on the previous tick, or by startCountDown
     * for the first tick; only then is the value refreshed.
     */
    private void onTick(Long aLong) {
        int hour = remainingSeconds / 3600;
        int minute = (remainingSeconds - hour * 3600) / 60;
        int second = remainingSeconds - hour * 3600 - minute * 60;
        hourView.setText(String.format("%s", "" + twoDigits(hour)));
        minuteView.setText(String.format("%s", "" + twoDigits(minute)));
        secondView.setText(String.format("%s", "" + twoDigits(second)));

        remainingSeconds = getCountDownByFlag();

        // A negative value means the current boundary has passed. With a listener set, the phase
        // advances and counting goes on if the new target is still ahead. Without a listener, the
        // timer simply stops.
        if (remainingSeconds < 0) {
            if (countDownListener != null) {
                countDownListener.countDownEmpty();
                updateRoundState();
                int countDownByFlag = getCountDownByFlag();
                if (countDownByFlag < 0) {
                    // Even the newly chosen boundary is already past, so there is no later target
                    // to count toward.
                    stopCountDown();
                } else {
                    remainingSeconds = countDownByFlag;
                }
            } else {
                stopCountDown();
            }
        }
    }

    /**
     * Stop the timer
     */
    public void stopCountDown() {
        // Disposing ends the interval subscription. Setting the field to null lets a later start
        // create a fresh subscription.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

    /**
     * Stop the timer
     */
    public void stopCalculateCountDown() {
        if (calculateDisposable != null && !calculateDisposable.isDisposed()) {
            calculateDisposable.dispose();
            calculateDisposable = null;
        }
    }

    private void onError(Throwable throwable) {
        Log.e(tag, "Error:" + throwable.getMessage());
    }

    /**
     * States 1 to 4 target startTime, endTime, nextStartTime and nextEndTime, and any other value
     * falls back to nextEndTime. The long division truncates toward zero, so both 999 ms and -999
     * ms give 0. The result turns negative only after a boundary has been passed by a full second.
     */
    private int getCountDownByFlag() {
        long currentTimeMillis;
        switch (currentState) {
            case 1:
                currentTimeMillis = roundInfo.startTime;
                break;
            case 2:
                currentTimeMillis = roundInfo.endTime;
                break;
            case 3:
                currentTimeMillis = roundInfo.nextStartTime;
                break;
            case 4:
                currentTimeMillis = roundInfo.nextEndTime;
                break;
            default:
                currentTimeMillis = roundInfo.nextEndTime;
                break;
        }
        return (int) ((currentTimeMillis - System.currentTimeMillis()) / 1000);
    }

    /**
     * Start timing
     */
    private void startCountDown() {
        updateRoundState();

        remainingSeconds = getCountDownByFlag();
        // This is negative only in the after-next phase, once nextEndTime is more than a second
        // past. A toast is then shown and the method returns before any running timer is stopped.
        if (remainingSeconds < 0) {
            Toast.makeText(getContext(), R.string.time_error, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // Any earlier interval is disposed before a new one is assigned, so repeated setRoundInfo
        // calls do not leave two intervals ticking.
        stopCalculateCountDown();

        stopCountDown();

        // An initial delay of 0 makes the first tick fire at once, so digits appear immediately.
        // Ticks are observed on the main thread because onTick updates views.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onTick,
                        this::onError);
    }

    public void setLoadingColor(@ColorInt int color) {
        loadingTextView.setTextColor(color);
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        // A null round or a start time of zero or less is rejected. The loading text stays and no
        // timer starts.
        if (roundInfo == null || roundInfo.startTime <= 0) {
            Log.e(tag, "Round info is null");
            return;
        }
        this.roundInfo = roundInfo;
        loadingTextView.setVisibility(GONE);
        container.setVisibility(VISIBLE);

        startCountDown();
    }
}
