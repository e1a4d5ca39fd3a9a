/*
 * A Glide resource transformation that returns the resource it is given, whatever size is
 * requested, through a single shared instance.
 */
package app.core;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    private IdentityTransformation() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> get() {
        // One raw instance serves every T, because transform only returns its input.
        return (IdentityTransformation<T>) INSTANCE;
    }

    @NonNull
    @Override
    public Resource<T> transform(
            @NonNull Context context,
            @NonNull Resource<T> resource,
            int outWidth,
            int outHeight
    ) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
