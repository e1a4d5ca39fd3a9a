/*
 * Callbacks for a Glide load. One receives the GlideException on failure, the other receives the
 * resource once it is ready, and each returns a boolean.
 */
package app.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface GlideRequestListener<R> {

    boolean onLoadFailed(@Nullable GlideException e, Object model, ResourceTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, ResourceTarget<R> target, DataSource dataSource, boolean isFirstResource);
}
