/*
 * Declares the contract for cache keys: value equality, hashing, and writing identifying bytes
 * into a digest for disk keys.
 */
package app.core;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    /**
     * Both constants name UTF-8, as a Charset and as a name string, for encoding string parts into
     * the digest.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final String STRING_CHARSET_NAME = "UTF-8";

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
