/*
 * Chooses an ImageView target by resource class: exactly Bitmap gives a BitmapImageTarget, any
 * Drawable type a DrawableImageTarget, and anything else throws IllegalArgumentException.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class TargetBuilder {
    @NonNull
    public <Z> ViewTargetBase<ImageView, Z> buildTarget(@NonNull ImageView imageView, @NonNull Class<Z> cls) {
        if (Bitmap.class.equals(cls)) {
            return (ViewTargetBase<ImageView, Z>) new BitmapImageTarget(imageView);
        }
        // isAssignableFrom also accepts Drawable subclasses such as BitmapDrawable, whereas the
        // Bitmap check above needs an exact match.
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ViewTargetBase<ImageView, Z>) new DrawableImageTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
