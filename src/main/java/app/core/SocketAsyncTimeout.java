/*
 * Okio timeout for one socket. When the deadline passes, timedOut closes the socket, so a blocked
 * read or write on it fails. newTimeoutException wraps the cause in a SocketTimeoutException with
 * the message timeout.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        super();
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            // Keeps the original IOException as the cause when one is given, so the underlying
            // failure stays visible.
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", socket), e);
        } catch (AssertionError e2) {
            if (okio.Okio.isAndroidGetsocknameError(e2)) {
                java.util.logging.Logger.getLogger("okio.Okio").log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", socket), e2);
                return;
            }
            throw e2;
        }
    }
}
