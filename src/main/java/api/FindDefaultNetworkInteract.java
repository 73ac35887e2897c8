package api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;

/**
 * Reads the network the user has chosen; the repository keeps it, so no request is made.
 */
public class FindDefaultNetworkInteract {
    private final NetworkRepository2 networkRepository;

    public FindDefaultNetworkInteract(NetworkRepository2 networkRepository) {
        this.networkRepository = networkRepository;
    }

    /**
     * The read is deferred to subscription, so a network switched after this call is still
     * seen; the answer arrives on the main thread.
     */
    public Single<NetworkInfo> find() {
        return Single.fromCallable(networkRepository::getDefaultNetwork)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
