package app.core;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Builds {@link LoadData} for the models it handles.
 *
 * @param <Model> The type of the model to load.
 * @param <Data> The type of data the {@link DataFetcher} loads.
 */

public interface ModelLoader<Model, Data> {
  /** Container class holding the source key, alternate keys and a {@link DataFetcher}. */
  final class LoadData<Data> {
    /**
     * A {@link CacheKey} identifying the source of the data loaded via {@link #fetcher}.
     */
    public final CacheKey sourceKey;
    /**
     * {@link CacheKey}s identifying alternate sources of the data loaded via {@link #fetcher}.
     */
    public final List<CacheKey> alternateKeys;

    /** The {@link DataFetcher} that loads the data. */
    public final DataFetcher<Data> fetcher;

    /**
     * Shorthand for a load with no alternate keys. The empty list it passes is immutable.
     */
    public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
      this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
    }

    /**
     * None of the three arguments may be null. The alternate key list is kept as the reference it
     * was given.
     */
    public LoadData(
        @NonNull CacheKey sourceKey, @NonNull List<CacheKey> alternateKeys, @NonNull DataFetcher<Data> fetcher) {
      this.sourceKey = Preconditions.checkNotNull(sourceKey);
      this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
      this.fetcher = Preconditions.checkNotNull(fetcher);
    }
  }

  /** Returns {@code true} for models this ModelLoader is capable of loading. */
  boolean handles(@NonNull Model model);

  /**
   * Returns a {@link ModelLoader.LoadData} for the given model, or {@code null} if none can be
   * built.
   *
   * @see ModelLoader.LoadData#sourceKey
   * @param model The model to be loaded.
   * @param width The requested width.
   * @param height The requested height.
   * @param options The options for this load.
   */
  @Nullable
  LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);
}
