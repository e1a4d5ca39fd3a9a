/*
 * A stateless cache key that adds no bytes to the disk cache key digest. obtain hands out the one
 * shared instance, and the private constructor prevents any other.
 */
package app.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature obtain() {
        return INSTANCE;
    }

    private EmptySignature() {
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Contributes nothing to the cache key.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
