// Stand-in for RxCache 1.8.x-2.x (VictorAlbertos), io.rx_cache2.internal.RxCache, which no registry
// serves here: turns an interface of provider methods into a proxy. Each call runs the loader
// Observable it is given and caches the reply per provider, dynamic key and group, in memory and
// as JSON files in the persistence folder (through Jolyglot). A fresh cached reply (see @LifeCache)
// is served without running the loader; Evict* arguments drop cached replies first; with
// useExpiredDataIfLoaderNotAvailable a failing loader falls back to the last stored reply.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;
import io.rx_cache2.RxCacheException;
import io.rx_cache2.Source;
import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RxCache {

    private static final String PREFIX_DYNAMIC_KEY = "$d$d$d$";
    private static final String PREFIX_DYNAMIC_KEY_GROUP = "$g$g$g$";

    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;
    private final Map<String, Record> memory = new HashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
        this.cacheDirectory = builder.cacheDirectory;
        this.jolyglot = builder.jolyglot;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;
        private File cacheDirectory;
        private JolyglotGenerics jolyglot;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * The folder must exist and be writable, as the library demands.
         */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null) {
                throw new InvalidParameterException("File cache directory can not be null");
            }
            if (!cacheDirectory.exists()) {
                throw new InvalidParameterException("File cache directory does not exist");
            }
            if (!cacheDirectory.canWrite()) {
                throw new InvalidParameterException("File cache directory is not writable");
            }
            if (jolyglot == null) {
                throw new InvalidParameterException("JolyglotGenerics can not be null");
            }
            this.cacheDirectory = cacheDirectory;
            this.jolyglot = jolyglot;
            return new RxCache(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> classProviders) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return "RxCache proxy of " + classProviders.getName();
                    }
                }
                return call(method, args == null ? new Object[0] : args);
            }
        };
        return (T) Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders}, handler);
    }

    // ---- one provider call ----

    private Observable<Object> call(Method method, Object[] args) {
        if (method.getReturnType() != Observable.class) {
            throw new IllegalArgumentException(method.getName() + " must return an Observable");
        }
        ProviderKey providerKeyAnnotation = method.getAnnotation(ProviderKey.class);
        final String providerKey = providerKeyAnnotation != null ? providerKeyAnnotation.value() : method.getName();
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeTimeMillis = lifeCache != null ? lifeCache.timeUnit().toMillis(lifeCache.duration()) : 0;
        final boolean returnsReply = returnsReply(method);

        Observable<?> loader = null;
        String dynamicKey = "";
        String group = "";
        EvictProvider evictProvider = new EvictProvider(false);
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKeyGroup) {
                dynamicKey = String.valueOf(((DynamicKeyGroup) arg).getDynamicKey());
                group = String.valueOf(((DynamicKeyGroup) arg).getGroup());
            } else if (arg instanceof DynamicKey) {
                dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " requires an Observable loader");
        }
        final Observable<?> theLoader = loader;
        final String theDynamicKey = dynamicKey;
        final String theGroup = group;
        final EvictProvider evict = evictProvider;

        return Observable.defer(() -> {
            final String key = composeKey(providerKey, theDynamicKey, theGroup);
            final Record record = retrieve(key, lifeTimeMillis);
            if (evict.evict()) {
                evict(providerKey, theDynamicKey, theGroup, evict);
            } else if (record != null && !record.isExpired()) {
                return Observable.just(reply(record.data, record.source, returnsReply));
            }
            return theLoader
                    .map(data -> {
                        save(key, data, lifeTimeMillis);
                        return reply(data, Source.CLOUD, returnsReply);
                    })
                    .onErrorResumeNext((Throwable error) -> {
                        if (useExpiredDataIfLoaderNotAvailable && record != null) {
                            return Observable.just(reply(record.data, record.source, returnsReply));
                        }
                        return Observable.error(new RxCacheException(
                                "The Loader provided did not return any data and there is not data to load from the Cache " + providerKey, error));
                    });
        });
    }

    private static Object reply(Object data, Source source, boolean returnsReply) {
        // The isEncrypted flag is always false in this stub because @Encrypt is never read,
        // whereas RxCache sets it to true for replies of providers annotated with @Encrypt.
        return returnsReply ? new Reply<>(data, source, false) : data;
    }

    private static boolean returnsReply(Method method) {
        Type type = method.getGenericReturnType();
        if (!(type instanceof ParameterizedType)) {
            return false;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument == Reply.class;
    }

    // ---- the two layers: memory, then JSON files ----

    private static final class Record {
        final Object data;
        final long timeAtWhichWasPersisted;
        final long lifeTimeMillis;
        final Source source;

        Record(Object data, long timeAtWhichWasPersisted, long lifeTimeMillis, Source source) {
            this.data = data;
            this.timeAtWhichWasPersisted = timeAtWhichWasPersisted;
            this.lifeTimeMillis = lifeTimeMillis;
            this.source = source;
        }

        boolean isExpired() {
            return lifeTimeMillis > 0 && System.currentTimeMillis() - timeAtWhichWasPersisted > lifeTimeMillis;
        }
    }

    /** What a record file holds: the data as JSON with its class. */
    private static final class DiskRecord {
        String dataClassName;
        String data;
        long timeAtWhichWasPersisted;
        long lifeTimeMillis;
    }

    private static String composeKey(String providerKey, String dynamicKey, String group) {
        return providerKey + PREFIX_DYNAMIC_KEY + dynamicKey + PREFIX_DYNAMIC_KEY_GROUP + group;
    }

    private File file(String key) {
        return new File(cacheDirectory, encode(key));
    }

    private static String encode(String key) {
        try {
            return URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored record of a key, from memory or else from its file, expired or not; null if
     * there is none. The current life time of the provider applies.
     */
    private synchronized Record retrieve(String key, long lifeTimeMillis) {
        Record record = memory.get(key);
        if (record != null) {
            return new Record(record.data, record.timeAtWhichWasPersisted, lifeTimeMillis, Source.MEMORY);
        }
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try {
            DiskRecord disk = jolyglot.fromJson(file, DiskRecord.class);
            Object data = jolyglot.fromJson(disk.data, Class.forName(disk.dataClassName));
            record = new Record(data, disk.timeAtWhichWasPersisted, lifeTimeMillis, Source.PERSISTENCE);
            memory.put(key, record);
            return record;
        } catch (Exception e) {
            // An unreadable file counts as no record.
            file.delete();
            return null;
        }
    }

    private synchronized void save(String key, Object data, long lifeTimeMillis) {
        long now = System.currentTimeMillis();
        memory.put(key, new Record(data, now, lifeTimeMillis, Source.MEMORY));
        DiskRecord disk = new DiskRecord();
        disk.dataClassName = data.getClass().getName();
        disk.data = jolyglot.toJson(data);
        disk.timeAtWhichWasPersisted = now;
        disk.lifeTimeMillis = lifeTimeMillis;
        try {
            jolyglot.toJson(disk, file(key));
        } catch (RuntimeException e) {
            // The memory layer still holds the reply.
        }
    }

    /**
     * EvictDynamicKeyGroup drops the record of the key and group, EvictDynamicKey every group of
     * the key, EvictProvider every record of the provider.
     */
    private synchronized void evict(String providerKey, String dynamicKey, String group, EvictProvider evict) {
        String prefix;
        if (evict instanceof EvictDynamicKeyGroup) {
            prefix = composeKey(providerKey, dynamicKey, group);
        } else if (evict instanceof EvictDynamicKey) {
            prefix = providerKey + PREFIX_DYNAMIC_KEY + dynamicKey + PREFIX_DYNAMIC_KEY_GROUP;
        } else {
            prefix = providerKey + PREFIX_DYNAMIC_KEY;
        }
        boolean exact = evict instanceof EvictDynamicKeyGroup;
        for (String key : new ArrayList<>(memory.keySet())) {
            if (exact ? key.equals(prefix) : key.startsWith(prefix)) {
                memory.remove(key);
            }
        }
        String encodedPrefix = encode(prefix);
        File[] files = cacheDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (exact ? name.equals(encodedPrefix) : name.startsWith(encodedPrefix)) {
                    file.delete();
                }
            }
        }
    }
}
