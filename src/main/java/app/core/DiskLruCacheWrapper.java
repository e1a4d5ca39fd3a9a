/*
 * Stores and finds files on disk by CacheKey. Each key is turned into a string by SafeKeyGenerator
 * and addresses a DiskLruCache entry that is opened on first use and read and written at value
 * index 0. Writes to one key are serialized through a per-key lock from DiskCacheWriteLocker,
 * while get and delete go straight to the cache. IOExceptions are swallowed: get yields null, and
 * put and delete then do nothing. clear also drops the open cache, so the next call reopens it.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * A DiskCache implementation that delegates to a {@link DiskLruCache} instance.
 */
public final class DiskLruCacheWrapper implements DiskCache {
    private static final String TAG = "DiskLruCacheWrapper";

    /**
     * Shared instance set by the first get(File, long) call; later calls return it and ignore
     * their own directory and maxSize.
     */
    public static DiskLruCacheWrapper wrapper = null;

    public final SafeKeyGenerator safeKeyGenerator;
    /**
     * Inside put, its writeLocks map and writeLockPool are read and changed only under
     * synchronized (keyLocks).
     */
    public final DiskCacheWriteLocker keyLocks = new DiskCacheWriteLocker();

    /**
     * The directory to put the cache in.
     */
    public final File directory;
    /**
     * The max size in bytes of the cache.
     */
    public final long maxSize;

    /**
     * Null until openDiskCache first runs, and null again after clear.
     */
    public DiskLruCache diskLruCache;

    @Deprecated
    public static synchronized DiskCache get(File directory, long maxSize) {
        if (wrapper == null) {
            wrapper = new DiskLruCacheWrapper(directory, maxSize);
        }
        return wrapper;
    }

    /**
     * Unlike get, this returns a fresh wrapper on each call, so two wrappers on one directory each
     * open their own DiskLruCache.
     */
    public static DiskCache create(File directory, long maxSize) {
        return new DiskLruCacheWrapper(directory, maxSize);
    }

    @Deprecated
    public DiskLruCacheWrapper(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.safeKeyGenerator = new SafeKeyGenerator();
    }

    /**
     * Synchronized, so concurrent first callers open the cache only once and then share that one
     * instance.
     */
    public final synchronized DiskLruCache openDiskCache() throws IOException {
        if (diskLruCache == null) {
            diskLruCache = DiskLruCache.open(directory, 1, 1, maxSize);
        }
        return diskLruCache;
    }

    public final synchronized void resetDiskCache() {
        diskLruCache = null;
    }

    @Override
    public File get(CacheKey key) {
        String safeKey = safeKeyGenerator.getSafeKey(key);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Objects.toString(key);
        }
        File result = null;
        try {
            DiskLruCache.Value entry = openDiskCache().get(safeKey);
            if (entry != null) {
                // Index 0 is the only value slot that this class reads or writes.
                result = entry.getFile(0);
            }
        } catch (IOException e) {
            // Read failures are ignored; null is returned.
        }
        return result;
    }

    @Override
    public void put(CacheKey key, DiskCache.Writer writer) {
        String safeKey = safeKeyGenerator.getSafeKey(key);
        DiskCacheWriteLocker.WriteLock entry;
        DiskCacheWriteLocker locks = this.keyLocks;
        // The map lookup, the insert and the counter increment happen under one monitor, so two
        // threads putting the same key get the same WriteLock.
        synchronized (locks) {
            entry = (DiskCacheWriteLocker.WriteLock) locks.writeLocks.get(safeKey);
            if (entry == null) {
                entry = locks.writeLockPool.obtain();
                locks.writeLocks.put(safeKey, entry);
            }
            entry.interestedThreads++;
        }
        // The thread blocks on the key's lock outside the map monitor, so a slow write for one key
        // does not stall puts for other keys.
        entry.lock.lock();

        try {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Objects.toString(key);
            }
            try {
                // If data was written while waiting for the lock, there is nothing left to do.
                DiskLruCache diskCache = openDiskCache();
                if (diskCache.get(safeKey) != null) {
                    return;
                }
                DiskLruCache.Editor editor = diskCache.edit(safeKey);
                if (editor == null) {
                    // IllegalStateException is not caught by the IOException handler below, so it
                    // reaches the caller after the finally block has released the key.
                    throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
                }
                try {
                    File file = editor.getFile(0);
                    // If writer returns false, commit is skipped and abortUnlessCommitted then
                    // discards the unfinished entry.
                    if (writer.write(file)) {
                        editor.commit();
                    }
                } finally {
                    editor.abortUnlessCommitted();
                }
            } catch (IOException e) {
                // Write failures are ignored.
            }
        } finally {
            // Runs on every exit, including the early return and the IllegalStateException, and
            // pairs with the interestedThreads increment above.
            this.keyLocks.release(safeKey);
        }
    }

    @Override
    public void delete(CacheKey key) {
        String safeKey = safeKeyGenerator.getSafeKey(key);
        try {
            openDiskCache().remove(safeKey);
        } catch (IOException e) {
            // Delete failures are ignored.
        }
    }

    /**
     * Synchronized on this, the same monitor as openDiskCache and resetDiskCache, so no open can
     * interleave with the reset.
     */
    @Override
    public synchronized void clear() {
        try {
            openDiskCache().delete();
        } catch (IOException e) {
            // Clear failures are ignored; the cache reference is reset below.
        } finally {
            // Placed in finally so the reference is dropped even when delete fails, and the next
            // access reopens the directory.
            resetDiskCache();
        }
    }
}
