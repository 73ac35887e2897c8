/*
 * Holds the state for the mining screens. Each public fetch method calls MiningApi, adds the
 * subscription to one CompositeDisposable, and posts the result or error into LiveData that the UI
 * reads through read-only getters. Two progress and error channels are in use: getRewardByRound
 * and getRewardTokenHistory share onRewardProgress, onRewardTokenHistory and onRewardError, while
 * the other fetches use the inherited progress and onCommonError. Each fetch posts true to its
 * progress value before subscribing, then false on both success and failure. onCleared cancels
 * every pending request, and two helpers start detail activities from a given Context.
 */
package org.ixribex.newpay.android.viewmodels;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.MiningApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.ixribex.newpay.android.data.entity.common.MiningTypeItem;
import org.ixribex.newpay.android.data.entity.common.TokenTodayRelease;
import org.ixribex.newpay.android.data.entity.response.GlobalNewForce;
import org.ixribex.newpay.android.data.entity.response.MiningSummary;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.RewardNewForceHistory;
import org.ixribex.newpay.android.data.entity.response.RewardTokenHistory;
import org.ixribex.newpay.android.views.incentive.NewForceDetailActivity;
import org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity;

public class MiningViewModel extends BaseViewModel {

    // Private instance variables
    private MutableLiveData<RewardTokenHistory> onRewardTokenHistory = new MutableLiveData<>();
    private MutableLiveData<Throwable> onRewardTokenHistoryError = new MutableLiveData<>();
    private MutableLiveData<RewardNewForceHistory> onRewardNewForceHistory = new MutableLiveData<>();
    private MutableLiveData<Throwable> onRewardNewForceHistoryError = new MutableLiveData<>();
    private MutableLiveData<MiningSummary> onMiningSummary = new MutableLiveData<>();
    private MutableLiveData<GlobalNewForce> onGlobalNewForce = new MutableLiveData<>();
    private MutableLiveData<Boolean> onRewardProgress = new MutableLiveData<>();
    private MutableLiveData<Throwable> onRewardError = new MutableLiveData<>();
    /**
     * Filled only by getMiningTypeList; each new list replaces the previous one.
     */
    private MutableLiveData<PaginationList<MiningTypeItem>> onMiningTypeList
            = new MutableLiveData<>();
    private MutableLiveData<TokenTodayRelease> onTokenTodayRelease = new MutableLiveData<>();

    /**
     * Source of every request, set once by the constructor and shared by all fetch methods.
     */
    private MiningApi miningInteract;

    /**
     * Holds every live subscription so onCleared can cancel them together, and final so it is
     * never swapped for another container.
     */
    private final CompositeDisposable miningDisposables = new CompositeDisposable();

    // Public constructors
    public MiningViewModel(MiningApi miningInteract) {
        this.miningInteract = miningInteract;
    }

    @Override
    public void onCleared() {
        // clear() disposes every held subscription, so no callback posts into LiveData after the
        // ViewModel is gone, and the container could still accept new additions.
        miningDisposables.clear();
        super.onCleared();
    }

    // Public getters
    public LiveData<RewardTokenHistory> onRewardTokenHistory() {
        return onRewardTokenHistory;
    }

    public LiveData<Throwable> onRewardTokenHistoryError() {
        return onRewardTokenHistoryError;
    }

    public LiveData<RewardNewForceHistory> onRewardNewForceHistory() {
        return onRewardNewForceHistory;
    }

    public LiveData<Throwable> onRewardNewForceHistoryError() {
        return onRewardNewForceHistoryError;
    }

    public LiveData<MiningSummary> onMiningSummary() {
        return onMiningSummary;
    }

    public LiveData<GlobalNewForce> onGlobalNewForce() {
        return onGlobalNewForce;
    }

    public LiveData<Boolean> onRewardProgress() {
        return onRewardProgress;
    }

    public LiveData<Throwable> onRewardError() {
        return onRewardError;
    }

    public LiveData<PaginationList<MiningTypeItem>> onMiningTypeList() {
        return onMiningTypeList;
    }

    public LiveData<TokenTodayRelease> onTokenTodayRelease() {
        return onTokenTodayRelease;
    }

    // Public methods
    public void getRewardByRound(String ticker, int round, boolean showSpinner) {
        // Set before the request starts; both subscribe callbacks reset it to false, so a failed
        // request does not leave the indicator showing.
        onRewardProgress.postValue(true);

        // showSpinner is only passed through to MiningApi and is not read here; results are
        // observed on the main thread.
        miningDisposables.add(miningInteract.getRewardByRound(ticker, round, showSpinner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardTokenHistory -> {
                    onRewardProgress.postValue(false);
                    // This is the same LiveData that getRewardTokenHistory fills, so an observer
                    // cannot tell which call produced a value. If several posts arrive before the
                    // main thread runs, only the latest is delivered.
                    onRewardTokenHistory.postValue(rewardTokenHistory);
                }, throwable -> {
                    onRewardProgress.postValue(false);
                    onRewardError.postValue(throwable);
                }));
    }

    public void getRewardNewForceHistory(String address, int page, boolean showSpinner) {
        // Uses the inherited progress and onCommonError rather than the reward-specific channels,
        // so errors surface wherever the base error observer is wired.
        progress.postValue(true);

        miningDisposables.add(miningInteract.getRewardNewForceHistory(address, page, showSpinner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardNewForceHistory -> {
                    progress.postValue(false);
                    onRewardNewForceHistory.postValue(rewardNewForceHistory);
                }, throwable -> {
                    progress.postValue(false);
                    onCommonError.postValue(throwable);
                }));
    }

    public void getRewardTokenHistory(String ticker, String address, int page, boolean showSpinner) {
        onRewardProgress.postValue(true);

        // Each page replaces the previous value in onRewardTokenHistory, so any merging of pages
        // has to happen in the observer.
        miningDisposables.add(miningInteract.getRewardTokenHistory(ticker, address, page, showSpinner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardTokenHistory -> {
                    onRewardProgress.postValue(false);
                    onRewardTokenHistory.postValue(rewardTokenHistory);
                }, throwable -> {
                    onRewardProgress.postValue(false);
                    onRewardError.postValue(throwable);
                }));
    }

    public void getMiningSummary(String address, boolean showSpinner) {
        progress.postValue(true);

        miningDisposables.add(miningInteract.getMiningSummary(address, showSpinner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(miningSummary -> {
                    progress.postValue(false);
                    onMiningSummary.postValue(miningSummary);
                }, throwable -> {
                    progress.postValue(false);
                    onCommonError.postValue(throwable);
                }));
    }

    public void getGlobalNewForce(boolean showSpinner) {
        progress.postValue(true);

        miningDisposables.add(miningInteract.getGlobalNewForce(showSpinner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(globalNewForce -> {
                    progress.postValue(false);
                    onGlobalNewForce.postValue(globalNewForce);
                }, throwable -> {
                    progress.postValue(false);
                    onCommonError.postValue(throwable);
                }));
    }

    public void getMiningTypeList() {
        progress.postValue(true);

        miningDisposables.add(miningInteract.getMiningTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(miningTypeItemPaginationList -> {
                    progress.postValue(false);
                    onMiningTypeList.postValue(miningTypeItemPaginationList);
                }, throwable -> {
                    progress.postValue(false);
                    onCommonError.postValue(throwable);
                }));
    }

    public void getTokenTodayRelease() {
        progress.postValue(true);

        miningDisposables.add(miningInteract.getTokenTodayRelease()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenTodayRelease -> {
                    progress.postValue(false);
                    onTokenTodayRelease.postValue(tokenTodayRelease);
                }, throwable -> {
                    progress.postValue(false);
                    onCommonError.postValue(throwable);
                }));
    }

    /**
     * No new-task flag is added, so callers should pass an Activity context.
     */
    public void openNewForceDetail(Context context) {
        Intent intent = new Intent(context, NewForceDetailActivity.class);
        context.startActivity(intent);
    }

    public void openRecordNewHistory(Context context, String rewardCategory) {
        Intent intent = new Intent(context, ReceivedNewHistoryActivity.class);
        // The category is carried under the literal key EXTRA_REWARD_CATEGORY, which the reading
        // side must match exactly.
        intent.putExtra("EXTRA_REWARD_CATEGORY", rewardCategory);
        context.startActivity(intent);
    }
}
