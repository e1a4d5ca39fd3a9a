/*
 * Event-manager action that records a failed GsonConnectionBase together with its cause. The
 * connection is required to be non-null, while the throwable is accepted even when it is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailure implements EventManagerAction {

    public final GsonConnectionBase connection;
    public final Throwable throwable;

    public ConnectionFailure(GsonConnectionBase connection, Throwable th) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.connection = connection;
        this.throwable = th;
    }

    public final GsonConnectionBase getConnection() {
        return connection;
    }

    public final Throwable getThrowable() {
        return throwable;
    }
}
