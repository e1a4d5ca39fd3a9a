/*
 * Glide bitmap transformation that fits an image inside the requested size through
 * TransformationUtils.centerInside. All instances are interchangeable: equals accepts any
 * CenterInsideTransformation, hashCode is constant, and every instance feeds the same ID bytes
 * into the disk cache key, so cached results are shared.
 */
package app.core;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Encoded once with CacheKey.CHARSET. Changing this string changes the disk cache key for
     * every result of this transformation.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

    @Override
    public final Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
