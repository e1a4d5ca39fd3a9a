/*
 * Glide fetcher that opens an asset path as an AssetFileDescriptor: the AssetPathFetcher base
 * calls loadResource to open it and close to release it.
 */
package app.core;
import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class AssetFdFetcher extends AssetPathFetcher {
    public AssetFdFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public final void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String path) throws IOException {
        // openFd works only for assets stored uncompressed in the package; compressed ones throw
        // an IOException.
        return assetManager.openFd(path);
    }
}
