// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.EvictProvider, which no registry serves here:
// when true, every cached reply of the provider is dropped before the call.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
