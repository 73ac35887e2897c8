// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.ProviderKey, which no registry serves here:
// names the cache of a provider method.
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProviderKey {
    String value();
}
