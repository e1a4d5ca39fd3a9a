/*
 * Supplies Glide with an InputStream for a path inside the app's assets. The AssetPathFetcher base
 * holds the AssetManager and path, calls loadResource to open the stream, and later passes that
 * same object to close.
 */
package app.core;
import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implementation for an {@link InputStream} from an Android "asset" path string.
 *
 */
public final class AssetInputStreamLoader extends AssetPathFetcher {
  public AssetInputStreamLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public final Object loadResource(AssetManager assetManager, String assetPath)
          throws IOException {
    // AssetManager.open throws IOException when no asset exists at the path.
    return assetManager.open(assetPath);
  }

  @Override
  public final void close(Object data) throws IOException {
    ((InputStream) data).close();
  }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  
}
