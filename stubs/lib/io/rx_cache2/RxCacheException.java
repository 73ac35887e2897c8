// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.RxCacheException, which no registry serves
// here: the loader failed and no cached reply could stand in.
package io.rx_cache2;

public class RxCacheException extends RuntimeException {
    public RxCacheException(String message) {
        super(message);
    }

    public RxCacheException(String message, Throwable exception) {
        super(message, exception);
    }
}
