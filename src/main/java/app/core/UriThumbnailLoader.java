package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Serves media store image URIs, but only at sizes MediaStoreHelper treats as thumbnails.
 */
public final class UriThumbnailLoader implements DataLoader<Uri, InputStream> {
    public final Context context;

    public UriThumbnailLoader(Context context) {
        // Holds the application context, so the loader does not keep an activity context alive.
        this.context = context.getApplicationContext();
    }

    @Override // app.core.DataLoader
    public DataLoader.LoadRequest<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
        if (MediaStoreHelper.isThumbnailSize(width, height)) {
            return new DataLoader.LoadRequest<>(new CacheKey(uri), ThumbnailFetcher.buildImageFetcher(this.context, uri));
        }
        // Returns null to decline the request when the size is not a thumbnail size.
        return null;
    }

    @Override // app.core.DataLoader
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreHelper.isMediaStoreImageUri(uri);
    }

    public static final class Factory implements DataLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // app.core.DataLoaderFactory
        @NonNull
        public DataLoader<Uri, InputStream> build(MultiLoaderFactory multiFactory) {
            return new UriThumbnailLoader(this.context);
        }

        @Override // app.core.DataLoaderFactory
        public void teardown() {
        }
    }
}
