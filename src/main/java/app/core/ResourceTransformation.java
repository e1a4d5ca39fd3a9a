package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Transforms a decoded resource for width × height. The digest update must mark the cached result.
 */
public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    DecodeResult<T> transform(@NonNull Context context, @NonNull DecodeResult<T> decodeResult, int width, int height);

    @Override
    void updateDiskCacheKey(@NonNull MessageDigest digest);
}
