/*
 * Runnable that calls one of two static QueryInterceptorDatabase methods with the stored database
 * and string. A kind of 0 selects i, and any other value selects b.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseQueryRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String argument;

    public DatabaseQueryRunnable(QueryInterceptorDatabase database, String argument, int kind) {
        this.kind = kind;
        this.database = database;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.i(this.database, this.argument);
                return;
            default:
                QueryInterceptorDatabase.b(this.database, this.argument);
                return;
        }
    }
}
