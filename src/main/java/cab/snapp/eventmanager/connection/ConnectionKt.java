package cab.snapp.eventmanager.connection;

import androidx.annotation.NonNull;

public final class ConnectionKt {

    /**
     * Returns true when connection can start.
     */
    public static final boolean canStart(@NonNull Connection connection) {

        // Only a START lock blocks a start. A STOP lock or no lock returns true, whatever the
        // current state.
        return !connection.isLock(Connection.LockType.START);
    }
}
