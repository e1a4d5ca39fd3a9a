/*
 * Memory cache of Resource objects built on LruCache. Each entry weighs its resource size, evicted
 * resources go to a registered listener, and trimMemory shrinks or empties the cache by Android
 * memory-pressure level.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResourceLruCache extends LruCache implements MemoryCache {

    public MemoryCache.ResourceRemovedListener resourceRemovedListener;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(@Nullable Object item) {
        Resource resource = (Resource) item;
        // A null item still counts as size 1.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(@NonNull Object key, @Nullable Object item) {
        Resource resource = (Resource) item;
        MemoryCache.ResourceRemovedListener listener = resourceRemovedListener;
        // Without a listener, or for a null item, an eviction notifies no one.
        if (listener != null && resource != null) {
            listener.onResourceRemoved(resource);
        }
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        resourceRemovedListener = listener;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(final int level) {
        // BACKGROUND and higher levels empty the cache. UI_HIDDEN and above, or the in-app
        // RUNNING_CRITICAL level, halve it, so a max size of 100 is trimmed to 50.
        // RUNNING_MODERATE and RUNNING_LOW leave it as it is.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }
}
