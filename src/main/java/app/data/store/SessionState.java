/*
 * Holds session state shared across the process: a new-id flag and its condition, a lazily built
 * user-agent string and the list of connection infos. Every setter stores the value in a field and
 * also posts it to a LiveData, so code can either read the current value directly or observe
 * changes.
 */
package app.data.store;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.walletconnect.ConnectInfo;
import org.ixribex.newpay.android.data.entity.response.NewIdCondition;
import org.ixribex.newpay.android.utils.StringUtil;

public class SessionState {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile SessionState instance;
    private boolean newIdFlag = false;
    private MutableLiveData hasNewIdData;
    private NewIdCondition newIdCondition = null;
    private MutableLiveData newIdConditionData;
    private String userAgent = null;
    private MutableLiveData connectInfosData;
    /**
     * Only the synchronized add, remove and set methods touch this list, so concurrent edits do
     * not interleave.
     */
    private ArrayList<ConnectInfo> connectInfos;

    private SessionState() {
        hasNewIdData = new MutableLiveData<Boolean>();
        newIdConditionData = new MutableLiveData<NewIdCondition>();
        connectInfos = new ArrayList<>();
        connectInfosData = new MutableLiveData<List<ConnectInfo>>();
    }

    public static SessionState getInstance() {
        if (instance == null) {
            synchronized (SessionState.class) {
                if (instance == null) {
                    instance = new SessionState();
                }
            }
        }
        return instance;
    }

    public synchronized void addConnectInfo(ConnectInfo connectInfo) {
        connectInfos.add(connectInfo);
        // A copy of the list is posted every time, so observers hold a snapshot that later edits
        // do not change.
        connectInfosData.postValue(new ArrayList<>(connectInfos));
    }

    public String getCurrentUserAgent() {
        // If initUserAgent has not run, or it stored an empty string, a fixed prefix is used,
        // followed by the SDK level in parentheses. On API level 33 the result ends in
        // "(33;Android;)".
        if (TextUtils.isEmpty(userAgent))
            userAgent = "NewPay/1.9.1-205;(" + Build.VERSION.SDK_INT + ";Android;)";

        return userAgent;
    }

    public NewIdCondition getNewIdCondition() {
        return newIdCondition;
    }

    public boolean hasNewId() {
        return newIdFlag;
    }

    /**
     * Overwrites any earlier value; an empty result makes the next getCurrentUserAgent fall back
     * to the built string.
     */
    public void initUserAgent(Context context) {
        userAgent = StringUtil.getCurrentUserAgent(context);
    }

    public LiveData<List<ConnectInfo>> observableConnectInfo() {
        return connectInfosData;
    }

    public LiveData<Boolean> observableHasNewId() {
        return hasNewIdData;
    }

    public LiveData<NewIdCondition> observableNewIdCondition() {
        return newIdConditionData;
    }

    public synchronized void removeConnectInfo(ConnectInfo connectInfo) {
        // Removes the first equal element only, and posts a new snapshot even when nothing
        // matched.
        connectInfos.remove(connectInfo);
        connectInfosData.postValue(new ArrayList<>(connectInfos));
    }

    public synchronized void setConnectInfo(List<ConnectInfo> infos) {
        // The list is cleared before addAll, so a null argument throws from addAll and leaves the
        // list empty without posting.
        connectInfos.clear();
        connectInfos.addAll(infos);
        connectInfosData.postValue(new ArrayList<>(connectInfos));
    }

    public void updateHasNewId(boolean flag) {
        // The field changes at once, while observers are told later, so hasNewId can reflect the
        // new flag before observers run.
        newIdFlag = flag;
        hasNewIdData.postValue(flag);
    }

    public void updateNewIdCondition(NewIdCondition condition) {
        newIdCondition = condition;
        newIdConditionData.postValue(condition);
    }
}
