/*
 * Handles callbacks from the push SDK's intent service. onCreate builds the Gson instance,
 * notification repository, settings repository and backend service client that the other callbacks
 * share. When the SDK reports a client id, the current wallet's stored id decides whether to
 * register it, skip it, or replace the old one. The JSON map in preferences is rewritten only
 * after the backend call succeeds. Payload messages are parsed into NotificationInfo, stored and
 * shown as a system notification only while the app is in the background, and the remaining
 * callbacks only log or do nothing.
 */
package org.ixribex.newpay.android.data.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.data.entity.common.PushParams;
import org.ixribex.newpay.android.data.entity.common.UpdatePushParams;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.data.repository.CurrencyRepository;
import org.ixribex.newpay.android.data.repository.NetworkRepository;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.PreferenceRepositoryType;
import org.ixribex.newpay.android.data.repository.RealmNotificationRepository;
import org.ixribex.newpay.android.utils.AppForegroundUtil;
import org.ixribex.newpay.android.utils.LogUtil;
import org.ixribex.newpay.android.utils.NotificationUtil;
import org.web3j.utils.Numeric;

public class GeTuiIntentService extends GTIntentService {
    private final String TAG = "GeTui";

    Gson gson;

    /**
     * These are built in onCreate, and the callbacks below assume onCreate has already run.
     */
    NewpayService newpayService;
    RealmNotificationRepository notificationRepository;
    PreferenceRepositoryType preferenceRepositoryType;
    NetworkRepository2 networkRepositoryType;
    @Override
    public void onCreate() {
        super.onCreate();

        // One Gson and one OkHttpClient are shared by the ticker service and HEPClient, and
        // network settings are read through the same preference repository that holds the push
        // map.
        gson = new Gson();
        OkHttpClient client = new OkHttpClient();

        notificationRepository = new RealmNotificationRepository();


        preferenceRepositoryType = new AppSettingsRepository(this);
        networkRepositoryType = new NetworkRepository(preferenceRepositoryType,
                new TrustWalletTickerService(client, gson), new CurrencyRepository());
        newpayService = new HEPClient(client, gson, networkRepositoryType);

        LogUtil.e(TAG, "Register getui begin");
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtil.e(TAG, "onNotificationMessageArrived -> " + "appid = " + gtNotificationMessage.getAppid() +
                "\ntaskid = " + gtNotificationMessage.getTaskId() +
                "\nmessageid = " + gtNotificationMessage.getMessageId() +
                "\npkg = " + gtNotificationMessage.getPkgName() +
                "\ncid = " + gtNotificationMessage.getClientId() +
                "\ntitle = " + gtNotificationMessage.getTitle() +
                "\ncontent = " + gtNotificationMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtil.e(TAG, "onNotificationMessageClicked -> " + "appid = " + gtNotificationMessage.getAppid() +
                "\ntaskid = " + gtNotificationMessage.getTaskId() +
                "\nmessageid = " + gtNotificationMessage.getMessageId() +
                "\npkg = " + gtNotificationMessage.getPkgName() +
                "\ncid = " + gtNotificationMessage.getClientId() +
                "\ntitle = " + gtNotificationMessage.getTitle() +
                "\ncontent = " + gtNotificationMessage.getContent());
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtil.e(TAG, "Clientid:" + clientId);

        String address = preferenceRepositoryType.getCurrentWalletAddress();
        // Stored as JSON map: "<address>=<push type>" -> registered client id
        String notPushId = preferenceRepositoryType.getNotificationMap();

        // A null map means no id has been stored for any wallet, so a fresh map with only this
        // entry is written rather than merged into an existing one.
        if (notPushId == null) {
            LogUtil.e(TAG," 第一次订阅:");
            // prependHexPrefix adds "0x" only when it is missing, so "ab12" is sent as "0xab12"
            // and "0xab12" stays unchanged.
            PushParams entity = new PushParams(Numeric.prependHexPrefix(address), PushParams.MESSAGE_TYPE_GT, clientId);
            newpayService.sendPushInfo(entity)
                    .subscribe(recipient -> {
                        LogUtil.e(TAG, "First subscribe");
                        // The key joins the address and push type with "=", and the lookup in the
                        // else branch below uses the same format.
                        HashMap<String, String> map = new HashMap<>();
                        map.put(address+"="+PushParams.MESSAGE_TYPE_GT, clientId);
                        preferenceRepositoryType.setNotificationMap(gson.toJson(map));
                    }, throwable -> {
                        LogUtil.e(TAG, "失败" + throwable.getMessage());
                    });
        } else {
            // The TypeToken keeps the generic HashMap<String,String> type so that Gson builds a
            // string map instead of a raw one.
            Type type = new TypeToken<HashMap<String,String>>(){}.getType();
            HashMap<String,String> map = gson.fromJson(notPushId, type);
            // A missing key means this wallet has never registered under this push type, even when
            // other wallets have entries.
            String notiId = map.get(address+"="+PushParams.MESSAGE_TYPE_GT);

            // Three cases follow. The same id returns early, no stored id registers the new one,
            // and a different id sends an update.
            if (notiId != null && notiId.equals(clientId)) {
                LogUtil.e(TAG, "Not need update");
                return;
            }
            if (notiId == null) {
                LogUtil.e(TAG, "no current token");
                PushParams entity = new PushParams(Numeric.prependHexPrefix(address), PushParams.MESSAGE_TYPE_GT, clientId);
                newpayService.sendPushInfo(entity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(recipient -> {
                            // The parsed map is changed in place, so entries for other wallets or
                            // push types survive the rewrite.
                            map.put(address+"="+PushParams.MESSAGE_TYPE_GT, clientId);
                            preferenceRepositoryType.setNotificationMap(gson.toJson(map));
                        }, throwable -> {
                            LogUtil.d(TAG,throwable.getMessage());
                        });
            }
            if (notiId != null && !notiId.equals(clientId)) {
                LogUtil.e(TAG,"Update token");
                // The update sends both the previously stored id and the new client id.
                UpdatePushParams uentity = new UpdatePushParams(address, PushParams.MESSAGE_TYPE_GT, notiId,clientId);
                newpayService.updatePushToken(uentity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(recipient -> {
                            // The map is changed only on success, so a failed update leaves the
                            // old id stored and the next client-id callback tries again.
                            map.put(address+"="+PushParams.MESSAGE_TYPE_GT, clientId);
                            LogUtil.e(TAG,"success token"+gson.toJson(map));
                            preferenceRepositoryType.setNotificationMap(gson.toJson(map));
                        }, throwable -> {
                            LogUtil.e(TAG, "错误：" + throwable.getMessage());
                        });
            }
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        LogUtil.e(TAG,"onReceiveMessageData:" + (payload != null ? new String(payload) : null));
        // A null or empty payload is only logged and never parsed.
        if (payload != null && payload.length > 0) {
            String extra = new String(payload);
            // In the foreground the payload is dropped after logging, and it is neither stored nor
            // shown.
            if (!AppForegroundUtil.isRunningForeground()) {
                NotificationInfo item = gson.fromJson(extra, NotificationInfo.class);
                // The item is forced to unread before it is stored, whatever the payload said.
                item.readed = false;
                LogUtil.e(TAG, "INFO成功接收:" +item.body);
                // The system notification is shown only when the repository reports that it added
                // the item.
                if (notificationRepository.addNotification(item)) {
                    NotificationUtil.showNotification(item, this);
                }
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
