// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.EvictDynamicKey, which no registry serves
// here: when true, the cached replies of the call's dynamic key (all its groups) are dropped.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
