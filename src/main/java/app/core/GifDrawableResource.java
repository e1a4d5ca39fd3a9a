/*
 * Glide resource wrapper for a GifDrawable that reports its class and size, prepares its first
 * frame and tears it down.
 */
package app.core;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import androidx.annotation.NonNull;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        // Prepares the first frame's bitmap for drawing before it is first used.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Playback is stopped before recycle, so the drawable is no longer animating when its
        // resources are released.
        GifDrawable gifDrawable = drawable;
        gifDrawable.stop();
        gifDrawable.recycle();
    }
}
