/*
 * Wraps a Drawable that this resource does not own. For that reason recycle does nothing, and size
 * is estimated from the intrinsic dimensions.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class NonOwnedDrawableResource extends DrawableResource<Drawable> {
    @Override
    public int getSize () {
        // Assumes 4 bytes per pixel: a 10x20 drawable reports 800. A product below 1, such as
        // width -1 (no intrinsic size) times height 20, reports 1.
        return Math.max (1, drawable.getIntrinsicWidth () * drawable.getIntrinsicHeight () * 4);
    }

    public NonOwnedDrawableResource(Drawable drawable) {
        super (drawable);
    }

    @Override
    public void recycle() {
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class) drawable.getClass();
    }
}
