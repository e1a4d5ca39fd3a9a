/*
 * Runnable that holds a Room QueryInterceptorDatabase, a query and a QueryInterceptorProgram, and
 * when run passes all three to one of two static methods of QueryInterceptorDatabase.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorRunnable implements Runnable {

    /**
     * Selects the target in run: 0 calls k, and any other value calls l.
     */
    public final int kind;

    public QueryInterceptorRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram program, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = supportSQLiteQuery;
        this.program = program;
    }

    public final QueryInterceptorDatabase database;

    public final SupportSQLiteQuery query;

    public final QueryInterceptorProgram program;

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.k(database, query, program);
                return;
            default:
                QueryInterceptorDatabase.l(database, query, program);
                return;
        }
    }
}
