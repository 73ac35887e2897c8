/*
 * Holds the gas price and gas limit as LiveData that the screen reads and writes directly, and
 * loads the default network once prepare is called. networkFee multiplies whatever price and limit
 * were last set. A failed network lookup goes to onCommonError.
 */
package org.ixribex.newpay.android.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.FindDefaultNetworkInteract;

import io.reactivex.disposables.Disposable;

import java.math.BigInteger;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;

/**
 * The gas settings screen: the price and limit the user edits, and the default network whose coin
 * the fee is shown in. The fee is price × limit.
 */
public class GasSettingsViewModel extends BaseViewModel {

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;

    private final MutableLiveData<NetworkInfo> defaultNetwork = new MutableLiveData<>();
    private final MutableLiveData<BigInteger> gasPrice = new MutableLiveData<>();
    private final MutableLiveData<BigInteger> gasLimit = new MutableLiveData<>();
    private Disposable networkDisposable;

    GasSettingsViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        // Both start at zero so that networkFee has values to multiply before the screen sets any;
        // until then the fee is 0.
        gasPrice.setValue(BigInteger.ZERO);
        gasLimit.setValue(BigInteger.ZERO);
    }

    public void prepare() {
        networkDisposable = findDefaultNetworkInteract.find()
                .subscribe(defaultNetwork::postValue, onCommonError::postValue);
    }

    public LiveData<NetworkInfo> defaultNetwork() {
        return defaultNetwork;
    }

    public MutableLiveData<BigInteger> gasPrice() {
        return gasPrice;
    }

    public MutableLiveData<BigInteger> gasLimit() {
        return gasLimit;
    }

    public BigInteger networkFee() {
        // Example: a price of 20000000000 and a limit of 21000 give 420000000000000, and
        // BigInteger keeps the product exact.
        return gasPrice.getValue().multiply(gasLimit.getValue());
    }

    @Override
    public void onCleared() {
        disposableSelf(networkDisposable);
        super.onCleared();
    }
}
