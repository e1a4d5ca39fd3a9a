/*
 * Gives access to the hosting AppCompatActivity alongside keyed data-source lookup.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

public interface ActivityDataProvider extends DataSourceProvider3 {

    AppCompatActivity getActivity();

    @Override
    Object getDataSource(String key);
}
