/*
 * Contract for a Glide transformation that turns a decoded Resource into a new one for the target
 * width and height. It also feeds its identity into the disk cache key digest.
 */
package app.core;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> decodeResult, int width, int height);

    @Override
    void updateDiskCacheKey(@NonNull MessageDigest digest);
}
