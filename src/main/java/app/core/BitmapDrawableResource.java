/*
 * Adapts a Glide Resource<Bitmap> to a Resource<BitmapDrawable>. Size, recycling and
 * initialization all forward to the wrapped bitmap resource, while get() wraps that resource's
 * bitmap in a BitmapDrawable tied to the stored Resources. The static obtain methods build
 * instances, and the variant that takes a resource returns null when no bitmap resource is given.
 */
package app.core;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    @Deprecated
    public static BitmapDrawableResource obtain(Context context, Bitmap bitmap) {
        // If the inner obtain returns null, the cast passes that null through, so this deprecated
        // form can also return null.
        return (BitmapDrawableResource) obtain(context.getResources(), BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool()));
    }

    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Deprecated
    public static BitmapDrawableResource obtain(Resources resources, BitmapPool bitmapPool, Bitmap bitmap) {
        return (BitmapDrawableResource) obtain(resources, BitmapResource.obtain(bitmap, bitmapPool));
    }

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        // Both arguments are checked here, so a direct constructor call rejects null, whereas
        // obtain returns null before reaching this point.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        // The reported size is the bitmap resource's size alone, because the drawable wrapper adds
        // nothing that is counted.
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        Bitmap bitmap = this.bitmapResource.get();
        // Each call makes a new drawable around the bitmap object that the wrapped resource
        // returns.
        return new BitmapDrawable(this.resources, bitmap);
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        // The call is forwarded only when the wrapped resource supports initialization; otherwise
        // this method does nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
