package app.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/** Starts {@link DataFetcher}s one after another. */
public interface DataFetchGenerator {
  /**
   * Receives the outcome of a {@link com.bumptech.glide.load.data.DataFetcher}.
   */
  interface DataFetchCallback {

    /**
     * Asks for the work to be scheduled again.
     */
    void reschedule();

    /**
     * Called when data has been loaded by the fetcher.
     *
     * @param sourceKey The key of the loaded data.
     * @param data The loaded data.
     * @param fetcher The data fetcher that loaded the data.
     * @param dataSource The data source the data came from.
     * @param attemptedKey The key that was attempted.
     */
    void onDataFetcherReady(
            CacheKey sourceKey,
            @Nullable Object data,
            DataFetcher<?> fetcher,
            DataSource dataSource,
            CacheKey attemptedKey);

    /**
     * Called when a load by the fetcher fails.
     *
     * @param attemptedKey The key that was attempted.
     * @param e The exception that caused the load to fail.
     * @param fetcher The data fetcher that was used.
     * @param dataSource The data source that was used.
     */
    void onDataFetcherFailed(
        CacheKey attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
  }

  /**
   * Tries to start the next {@link com.bumptech.glide.load.data.DataFetcher}; returns whether one
   * was started.
   */
  boolean startNext();

  /**
   * Cancels the currently running fetcher.
   */
  void cancel();
}
