/*
 * Contract for an in-memory cache of Glide resources keyed by CacheKey, with size reporting, a
 * size multiplier, trimming by level and full clearing; a registered ResourceRemovedListener
 * receives resources the cache removes.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoryCache {

    interface ResourceRemovedListener {

        void onResourceRemoved(@NonNull Resource<?> removed);
    }

    void setSizeMultiplier(float multiplier);

    long getCurrentSize();

    long getMaxSize();

    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    void clearMemory();

    void trimMemory(int level);

    @Nullable
    Resource<?> put(@NonNull CacheKey key, @Nullable Resource<?> resource);

    @Nullable
    Resource<?> remove(@NonNull CacheKey key);
}
