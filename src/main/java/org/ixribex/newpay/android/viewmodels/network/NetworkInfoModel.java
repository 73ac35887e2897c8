/*
 * Runs network-settings repository calls off the main thread and reports their outcomes through
 * LiveData that screens observe. Each action wraps one blocking repository call in
 * Single.fromCallable, subscribes on Schedulers.io(), and publishes the result with postValue
 * because it runs on a background thread. The value the callable returns is never used.
 * NetworkInfoRepositoryType handles adding and editing stored entries, while NetworkRepository2
 * supplies the default network and the RPC reachability check. Each method handles failure in its
 * own way: edit posts false, add and the default-network load drop the error, and the RPC check
 * has no error handler at all.
 */
package org.ixribex.newpay.android.viewmodels.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.viewmodels.BaseViewModel;

public class NetworkInfoModel extends BaseViewModel {
    private final NetworkInfoRepositoryType networkInfoRepositoryType;
    private final NetworkRepository2 networkRepositoryType;

    private MutableLiveData<Boolean> onAddNetworkStatus = new MutableLiveData<>();
    private MutableLiveData<Boolean> onIsRpcServerAccessed = new MutableLiveData<>();
    private MutableLiveData<Boolean> onEditNetworkStatus = new MutableLiveData<>();
    private MutableLiveData<NetworkInfo> onDefaultNetwork = new MutableLiveData<>();

    /**
     * Package-private, so instances are built by NetworkInfoModelFactory or other code in this
     * package.
     */
    NetworkInfoModel(NetworkInfoRepositoryType networkInfoRepositoryType, NetworkRepository2 networkRepository) {
        super();
        this.networkInfoRepositoryType = networkInfoRepositoryType;
        this.networkRepositoryType = networkRepository;
    }

     /**
      * The work runs only on subscribe, and a failure from the repository is dropped, so it
      * posts nothing to onAddNetworkStatus.
      */
     public void addNetwork(String name, NetworkInfo networkInfo){
        Single.fromCallable(() -> {
            onAddNetworkStatus.postValue(networkInfoRepositoryType.addNetworkInfo(name, networkInfo));
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(result -> {}, error -> {});
     }

     /**
      * Posts the repository's result on success. If the update throws, it posts false instead, so
      * observers of onEditNetworkStatus get an answer either way.
      */
     public void editNetwork(String networkName, String newNetworkName, String rpcUrl){

        Single.fromCallable(() -> {
            onEditNetworkStatus.postValue(networkInfoRepositoryType.updateNetworkInfo(networkName, newNetworkName, rpcUrl));
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(result -> {}, error -> onEditNetworkStatus.postValue(false));
     }

     /**
      * Posts whatever the repository returns, null included. A thrown error is discarded and
      * nothing is posted.
      */
     public void getDefaultNetworkInfo(){
        Single.fromCallable(() -> {
            onDefaultNetwork.postValue(networkRepositoryType.getDefaultNetwork());
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(result -> {}, error -> {});
     }

     public void checkRpcServer(NetworkInfo networkInfo){
        Single.fromCallable(() -> {
            // The check reports through the isAccessed field of the same object, which is read
            // only after the call returns. This subscribe has no error consumer, so a failure goes
            // to RxJava's global RxJavaPlugins error handler.
            networkRepositoryType.checkRpcServer(networkInfo);
            onIsRpcServerAccessed.postValue(networkInfo.isAccessed);
            return true;
        }).subscribeOn(Schedulers.io()).subscribe();
    }


    public LiveData<Boolean> onAddNetworkStatus(){
        return onAddNetworkStatus;
    }

    public LiveData<NetworkInfo> onDefaultNetwork(){
        return onDefaultNetwork;
    }

    public LiveData<Boolean> onEditNetworkStatus() {
        return onEditNetworkStatus;
    }

    public LiveData<Boolean> onIsRpcServerAccessed() {
        return onIsRpcServerAccessed;
    }
}
