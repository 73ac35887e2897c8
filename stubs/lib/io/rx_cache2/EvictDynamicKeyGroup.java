// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.EvictDynamicKeyGroup, which no registry
// serves here: when true, the cached reply of the call's dynamic key and group is dropped.
package io.rx_cache2;

public class EvictDynamicKeyGroup extends EvictDynamicKey {
    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
