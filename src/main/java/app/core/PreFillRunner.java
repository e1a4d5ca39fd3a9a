/*
 * All reposts go through a handler bound to the main looper, so repeat runs happen on the main
 * thread. Shared state across runs is the set of seen keys, the current backoff delay and the
 * cancel flag. No method resets any of them.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Takes bitmaps from a pre-fill queue and puts them into the memory cache, or into the bitmap pool
 * when the cache has no room left. Each run is limited in time; while the queue is not empty the
 * runner posts itself again with a growing delay.
 */
public final class PreFillRunner implements Runnable {
    private static final String TAG = "PreFillRunner";

    // Maximum time in milliseconds spent allocating in a single run.
    private static final long MAX_DURATION_MS = 32;

    @VisibleForTesting
    static final long INITIAL_BACKOFF_MS = 40;

    @VisibleForTesting
    public static final long MAX_BACKOFF_MS = TimeUnit.SECONDS.toMillis(1);

    @VisibleForTesting
    public static final Clock DEFAULT_CLOCK = new Clock();

    public final BitmapPool bitmapPool;
    public final MemoryCache memoryCache;
    public final PreFillQueue allocationOrder;
    public final Handler handler;
    public final Clock clock;
    /**
     * Records keys already served from the pool; it is never cleared, so it grows for as long as
     * the runner lives.
     */
    public final HashSet<PreFillKey> seenKeys = new HashSet<>();

    /**
     * Checked only before rescheduling, so cancel does not stop a run already in progress, which
     * still drains its full time slice.
     */
    public boolean isCancelled;
    /**
     * Delay for the next repost; it only grows and is never reset when the queue empties.
     */
    public long currentDelay;

    public PreFillRunner(
            BitmapPool bitmapPool,
            MemoryCache memoryCache,
            PreFillQueue allocationOrder) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.allocationOrder = allocationOrder;
        this.clock = DEFAULT_CLOCK;
        this.handler = new Handler(Looper.getMainLooper());
        currentDelay = INITIAL_BACKOFF_MS;
    }

    public void cancel() {
        isCancelled = true;
    }

    @Override
    public void run() {
        long start = SystemClock.currentThreadTimeMillis();
        // The 32 ms budget counts thread CPU time, not wall time, and is checked before each key,
        // so one slow allocation can overrun it.
        while (!allocationOrder.isEmpty() && (SystemClock.currentThreadTimeMillis() - start) < MAX_DURATION_MS) {
            PreFillKey next = allocationOrder.remove();
            Bitmap bitmap;
            // The first time a key appears, its bitmap is taken from the pool with getDirty; any
            // repeat of the same key gets a newly created bitmap.
            if (!seenKeys.contains(next)) {
                seenKeys.add(next);
                bitmap = bitmapPool.getDirty(next.width, next.height, next.config);
            } else {
                bitmap = Bitmap.createBitmap(next.width, next.height, next.config);
            }
            final int size = BitmapUtil.getBitmapByteSize(bitmap);
            // Free room is max minus current size. With max 100 and current 60, a 50-byte bitmap
            // goes back to the pool and a 40-byte one goes into the cache.
            if (memoryCache.getMaxSize() - memoryCache.getCurrentSize() >= size) {
                // Each entry gets a new EmptySignatureKey, which does not override equals, so
                // every cached bitmap has its own identity-based key.
                memoryCache.put(new EmptySignatureKey(), BitmapResource.obtain(bitmap, bitmapPool));
            } else {
                bitmapPool.put(bitmap);
            }

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Objects.toString(next.config);
            }
        }

        // Reposts only while not cancelled and keys remain. Successive delays are 40, 160 and 640
        // ms, then 1000 ms, because 640 times 4 is capped at MAX_BACKOFF_MS.
        if (!isCancelled && !allocationOrder.isEmpty()) {
            long delay = currentDelay;
            currentDelay = Math.min(currentDelay * 4, MAX_BACKOFF_MS);
            handler.postDelayed(this, delay);
        }
    }

    @VisibleForTesting
    public static final class Clock {
    }

    public static final class EmptySignatureKey implements CacheKey {
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Throws if asked to add itself to a disk cache key, so these keys cannot be used for
            // disk caching.
            throw new UnsupportedOperationException();
        }
    }
}
