/*
 * Wraps one of two static calls on a MultiInstanceInvalidationClient in a Runnable. kind 0 runs
 * b(client), and any other kind, not only 1, runs a(client), so both actions share this one class.
 */
package app.core;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.kind = i;
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.b(this.client);
                break;
            default:
                MultiInstanceInvalidationClient.a(this.client);
                break;
        }
    }
}
