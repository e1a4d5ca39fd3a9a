package app.core;

/**
 * Provides a data source for a given type.
 */
public interface DataSourceProvider2<T> {
  /**
   * Returns the data source for type {@code T}.
   */
  DataSource<T> source();
}
