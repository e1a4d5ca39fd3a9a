package app.core;

/**
 * Provides the source of data.
 */
public interface DataSourceProvider<T> {
    DataSource<T> source();
}
