/*
 * Disk cache that stores nothing: get always returns null, so every lookup misses, and put, delete
 * and clear do nothing, so the writer is never called.
 */
package app.core;

import java.io.File;

public final class NoOpDiskCache implements DiskCache {

    @Override
    public File get(CacheKey key) {
        return null;
    }

    @Override
    public void delete(CacheKey key) {
    }

    @Override
    public void put(CacheKey key, DiskCache.Writer writer) {
    }

    @Override
    public void clear() {
    }
}
