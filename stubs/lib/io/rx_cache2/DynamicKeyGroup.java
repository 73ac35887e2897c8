// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.DynamicKeyGroup, which no registry serves
// here: keeps one cached reply per key and group within a provider.
package io.rx_cache2;

public class DynamicKeyGroup {
    private final Object dynamicKey;
    private final Object group;

    public DynamicKeyGroup(Object dynamicKey, Object group) {
        this.dynamicKey = dynamicKey;
        this.group = group;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }

    public Object getGroup() {
        return group;
    }
}
