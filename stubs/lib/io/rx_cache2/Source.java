// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.Source, which no registry serves here: where
// a reply came from.
package io.rx_cache2;

public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}
