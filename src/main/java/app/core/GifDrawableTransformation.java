/*
 * Adapts a Bitmap Transformation so Glide can apply it to GIF drawables. transform runs the
 * wrapped transformation on the GIF's first frame. It then passes the transformation and the
 * transformed frame to the GifDrawable, which applies it to its frames. equals, hashCode and the
 * disk cache key all come from the wrapped transformation, so wrappers around equal
 * transformations match and share cache entries.
 */
package app.core;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class GifDrawableTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> wrappedTransformation;

    public GifDrawableTransformation(Transformation<Bitmap> transformation) {
        wrappedTransformation = Preconditions.checkNotNull(transformation);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return wrappedTransformation.equals(other.wrappedTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrappedTransformation.hashCode();
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource,
                                           int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap firstFrame = gifDrawable.getFirstFrame();
        // Wrapping the frame in a pooled BitmapResource lets the wrapped transformation recycle
        // into Glide's bitmap pool.
        Resource<Bitmap> firstFrameResource = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transformedFrameResource =
                wrappedTransformation.transform(context, firstFrameResource, outWidth, outHeight);

        // A different resource means the transformation produced a new bitmap, so the original
        // wrapper is recycled. If the same resource came back, its bitmap is still in use and must
        // not be recycled.
        if (!firstFrameResource.equals(transformedFrameResource)) {
            firstFrameResource.recycle();
        }

        gifDrawable.setFrameTransformation(wrappedTransformation, transformedFrameResource.get());
        // The same resource is returned: the GIF is changed in place, not replaced.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrappedTransformation.updateDiskCacheKey(messageDigest);
    }
}
