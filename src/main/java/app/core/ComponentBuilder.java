package app.core;

import androidx.annotation.NonNull;

/**
 * Builds loaders for models of type T that produce data of type Y.
 *
 * @param <T> The model type.
 * @param <Y> The data type.
 */
public interface ComponentBuilder<T, Y> {

  @NonNull
  ComponentLoader<T, Y> build(@NonNull MultiLoaderFactory factory);

  void teardown();
}
