/*
 * Caches lists of classes under a key made of three classes, guarding the map with its own
 * monitor. Lookups borrow one reusable key from an atomic slot instead of allocating a key on each
 * call. put always stores a fresh key, because the borrowed key is changed in place on the next
 * lookup.
 */
package app.core;

import com.bumptech.glide.util.MultiClassKey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiClassKeyCache {
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> first, @NonNull Class<?> second, @NonNull Class<?> third) {
        // getAndSet(null) gives the shared key to one caller at a time. A concurrent caller finds
        // null and builds its own key, which is then offered back to the slot at the end.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(first, second, third);
        } else {
            key.set(first, second, third);
        }

        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }

        cachedKey.set(key);
        return result;
    }

    public void put(@NonNull Class<?> first, @NonNull Class<?> second, @NonNull Class<?> third, @NonNull List<Class<?>> result) {
        synchronized (cache) {
            cache.put(new MultiClassKey(first, second, third), result);
        }
    }
}
