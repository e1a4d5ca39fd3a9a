/*
 * Glide model loader that turns MediaStore video URIs into thumbnail InputStreams. handles()
 * accepts only MediaStore video URIs. buildLoadData goes on only for thumbnail-sized requests
 * whose target frame option is exactly -1. For any other request it returns null so that other
 * loaders can take it. The nested Factory creates one loader per build call.
 */
package app.core;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderRegistry;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public final class MediaStoreVideoThumbnailLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public MediaStoreVideoThumbnailLoader(Context context) {
        // Only the application context is kept, so the loader does not hold on to a shorter-lived
        // context passed by the caller.
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull final Uri uri,
            int width,
            int height,
            @NonNull Options decodeOptions) {
        // Sizes outside MediaStore's thumbnail limits are declined here, leaving the full decode
        // to other loaders.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }

        // The comparison unboxes the Long. A missing option, or any other value such as 1000000,
        // makes the method return null; only -1 gets through.
        Long frameTimeMicros = decodeOptions.get(VideoDecoder.TARGET_FRAME);
        if (frameTimeMicros == null || frameTimeMicros != -1) {
            return null;
        }

        // The URI alone is the cache key, so the same video gives the same cached thumbnail
        // whatever the requested size.
        return new LoadData<>(
                new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    /** Factory for loading {@link InputStream}s from Media Store video {@link Uri}s. */
    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // The registry is not used; each build gets a fresh loader, which stores the
            // application context itself.
            return new MediaStoreVideoThumbnailLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
