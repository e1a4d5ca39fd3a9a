/*
 * Glide model loader that turns a media-store image Uri into a thumbnail InputStream. handles()
 * limits it to media-store image Uris. buildLoadData returns a fetcher keyed by the Uri only when
 * the requested size counts as a thumbnail size. Factory creates a new loader on each build call.
 */
package app.core;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class UriThumbnailLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public UriThumbnailLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to the caller's context.
        this.context = context.getApplicationContext();
    }

    @Override // app.core.DataLoader
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The requested width and height alone decide eligibility; larger requests fall through to
        // a null result.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri));
        }
        // Returning null tells Glide this loader cannot serve the request, leaving it to other
        // loaders.
        return null;
    }

    @Override // app.core.DataLoader
    public boolean handles(@NonNull Uri uri) {
        // Only the Uri's form is checked here; size is decided later in buildLoadData.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            // Stores the context as given; each loader converts it to the application context.
            this.context = context;
        }

        @Override // app.core.DataLoaderFactory
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriThumbnailLoader(this.context);
        }

        @Override // app.core.DataLoaderFactory
        public void teardown() {
        }
    }
}
