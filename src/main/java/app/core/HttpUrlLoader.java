/*
 * A Glide model loader that fetches a GlideUrl as an InputStream over HTTP. buildLoadData can swap
 * the url for an equal instance kept in a ModelCache. It then builds an HttpUrlFetcher, taking the
 * timeout from the request options. The Factory owns one cache and gives it to every loader it
 * builds.
 */
package app.core;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * A model loader that loads an {@link InputStream} for a {@link GlideUrl}.
 */
public final class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * Memory-only option with a default of 2500, read as the fetcher's timeout for each request.
   */
  public static final Option<Integer> TIMEOUT = Option.memory(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  @Nullable
  public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public HttpUrlLoader() {
    this(null);
  }

  public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
      @NonNull Options options) {

    if (modelCache != null) {
      // Entries are keyed with 0×0 dimensions, so request size never matters. The first time a url
      // is seen it is stored as its own value; later equal urls are replaced by that cached
      // instance.
      GlideUrl url = modelCache.get(model, 0, 0);
      if (url == null) {
        modelCache.put(model, 0, 0, model);
      } else {
        model = url;
      }
    }

    int timeout = options.get(TIMEOUT);
    return new ModelLoader.LoadData<>(model, new HttpUrlFetcher(model, timeout));
  }

  @Override
  public boolean handles(@NonNull GlideUrl url) {
    // Accepts every GlideUrl.
    return true;
  }

  /**
   * The default factory for {@link HttpUrlLoader}s.
   */
  public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * One cache of up to 500 entries, shared by all loaders from this factory.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
