/*
 * Immutable event-manager action for a lost connection. It carries the connection, an optional
 * cause and an unauthorized flag, all set once in the constructor and exposed both as public final
 * fields and as getters.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectedAction implements EventManagerAction {

    public final GsonConnectionBase connection;

    public final Throwable throwable;
    public final boolean unAuthorized;

    /**
     * Connection must be non-null. The throwable may be null when no exception is attached.
     */
    public DisconnectedAction(GsonConnectionBase connection, Throwable throwable, boolean unAuthorized) {
        // A null connection throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.connection = connection;
        this.throwable = throwable;
        this.unAuthorized = unAuthorized;
    }

    public final GsonConnectionBase getConnection() {
        return this.connection;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final boolean getUnAuthorized() {
        return this.unAuthorized;
    }
}
