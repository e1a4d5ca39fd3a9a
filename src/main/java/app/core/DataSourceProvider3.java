/*
 * Looks up a data source object by an interactor name string.
 */
package app.core;

public interface DataSourceProvider3 {
    Object getDataSource(String interactor);
}
