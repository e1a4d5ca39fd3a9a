/*
 * A Glide Resource base that holds one non-null Drawable. get returns a new Drawable built from
 * the drawable's constant state when it has one, and otherwise the held instance itself, so
 * whether callers share state depends on the drawable. initialize prepares the bitmap of a
 * BitmapDrawable or the first frame of a GifDrawable ahead of drawing. Size, recycling and
 * resource class are left to subclasses.
 */
package app.core;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    // A null drawable throws here, at construction.
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Drawable.ConstantState currentState = drawable.getConstantState();
    return currentState == null ? drawable : (T) currentState.newDrawable();
  }

  @Override
  public abstract int getSize();

  @Override
  public abstract void recycle();

  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  @NonNull
  @Override
  public abstract Class<T> getResourceClass();
}
