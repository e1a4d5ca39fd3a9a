/*
 * Contract for a file cache keyed by CacheKey. Callers store an entry by passing a Writer that
 * fills a file, read back a nullable file, delete one key or clear everything.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {

    public interface Factory {
        public static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
        public static final int DEFAULT_DISK_CACHE_SIZE = 262144000;

        @Nullable
        DiskCache build();
    }

    public interface Writer {
        boolean write(@NonNull File file);
    }

    void clear();

    void delete(CacheKey cacheKey);

    @Nullable
    File get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Writer writer);
}
