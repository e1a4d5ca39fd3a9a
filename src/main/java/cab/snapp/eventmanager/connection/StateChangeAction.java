/*
 * Carries one connection state change: the connection and the state it moved into.
 * BaseConnection.updateState builds it and sends it to action streams.
 */
package cab.snapp.eventmanager.connection;

import androidx.annotation.NonNull;

import app.core.EventManagerAction;

public final class StateChangeAction implements EventManagerAction {

    public final Connection connection;
    public final Connection.State newState;

    public StateChangeAction(@NonNull Connection connection, @NonNull Connection.State newState) {
        this.connection = connection;
        this.newState = newState;
    }

    @NonNull
    public final Connection getConnection() {
        return connection;
    }

    @NonNull
    public final Connection.State getNewState() {
        return newState;
    }
}
