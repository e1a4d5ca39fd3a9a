/*
 * Expires a ClientSession with an MqttSessionExpiredException that carries cause, choosing the
 * message and the guard by mode.
 */
package app.core;

import com.hivemq.client.mqtt.exceptions.MqttSessionExpiredException;

public final class SessionExpiryTask implements Runnable {
    // 0: expire because the connection was closed, otherwise: expire after the expiry interval
    public final int mode;
    public final ClientSession session;
    public final Throwable cause;

    public SessionExpiryTask(ClientSession session, Throwable cause, int mode) {
        this.mode = mode;
        this.session = session;
        this.cause = cause;
    }

    @Override
    public final void run() {
        // Mode 0 expires without condition; any other mode acts only while the session still holds
        // expireFuture.
        switch (mode) {
            case 0:
                {
                    ClientSession localSession = this.session;
                    localSession.expire(new MqttSessionExpiredException("Session expired as connection was closed.", this.cause));
                    return;
                }
            default:
                {
                    ClientSession localSession = this.session;
                    if (localSession.expireFuture != null) {
                        // Clearing it first means a second run of this task, or a run after
                        // expireFuture was nulled elsewhere, finds null and expires nothing.
                        localSession.expireFuture = null;
                        localSession.expire(new MqttSessionExpiredException("Session expired after expiry interval", this.cause));
                    }
                    return;
                }
        }
    }
}
