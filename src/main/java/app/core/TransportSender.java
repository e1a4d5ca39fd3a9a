/*
 * Declares one operation that sends a TransportEvent and reports the outcome through a
 * SendCallback.
 */
package app.core;

public interface TransportSender {
    void send(TransportEvent transportEvent, SendCallback sendCallback);
}
