/*
 * Applies a list-mapping function through one of four paging data source helpers. The helper is
 * chosen by an integer kind fixed at construction.
 */
package app.core;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import java.util.List;

public final class DataSourceFactoryMapper implements Function {
    /**
     * 0 selects DataSource.Factory, 1 ItemKeyedDataSource, 2 PageKeyedDataSource, and any other
     * value, negatives included, falls to PositionalDataSource.
     */
    public final int kind;
    public final Function function;

    public DataSourceFactoryMapper(Function function, int i) {
        this.kind = i;
        this.function = function;
    }

    // kind picks the data source type whose list mapping is applied
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The input must be a List; anything else throws ClassCastException.
                return DataSource.Factory.b(function, (List) obj);
            case 1:
                return ItemKeyedDataSource.e(function, (List) obj);
            case 2:
                return PageKeyedDataSource.e(function, (List) obj);
            default:
                return PositionalDataSource.d(function, (List) obj);
        }
    }
}
