/*
 * Glide transcoder that turns a Bitmap resource into a BitmapDrawable resource tied to the
 * Resources given at construction. Every constructor ends in the Resources one, which rejects
 * null. transcode ignores its Options and hands the stored Resources and the incoming bitmap
 * resource to BitmapDrawableResource.obtain.
 */
package app.core;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  /** @deprecated The bitmap pool argument is ignored. */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
    this(resources);
  }

  /**
   * Takes the context's Resources, so drawables are built with that context's display metrics.
   */
  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    // A null Resources fails here at construction instead of later, during a transcode.
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
    return BitmapDrawableResource.obtain(resources, resource);
  }
}
