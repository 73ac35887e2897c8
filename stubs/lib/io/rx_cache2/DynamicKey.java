// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.DynamicKey, which no registry serves here:
// keeps one cached reply per key within a provider.
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
