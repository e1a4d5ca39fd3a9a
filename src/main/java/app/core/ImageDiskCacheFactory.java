package app.core;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import android.content.Context;

import java.io.File;

public final class ImageDiskCacheFactory extends DiskLruCacheFactory {

    public ImageDiskCacheFactory(final Context context) {
        // The default limit is 250 MB: 250 * 1024 * 1024 = 262,144,000 bytes, which still fits in
        // an int.
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    /**
     * @param context   A context.
     * @param diskCacheSizeBytes The size limit of the cache in bytes.
     */
    public ImageDiskCacheFactory(final Context context, long diskCacheSizeBytes) {
        this(context, "image_manager_disk_cache", diskCacheSizeBytes);
    }

    /**
     * @param context   A context.
     * @param diskCacheName   The name of the cache to write to inside the context's cache dir.
     * @param diskCacheSizeBytes The size limit of the cache in bytes.
     */
    public ImageDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSizeBytes) {
        super(
                new CacheDirectoryGetter() {
                    @Override
                    public File getCacheDirectory() {
                        File cacheDirectory = context.getCacheDir();
                        // A missing cache dir yields null.
                        if (cacheDirectory == null) {
                            return null;
                        }
                        // A null name places the cache directly in the cache dir instead of a
                        // subdirectory.
                        if (diskCacheName != null) {
                            return new File(cacheDirectory, diskCacheName);
                        }
                        return cacheDirectory;
                    }
                },
                diskCacheSizeBytes);
    }
}
