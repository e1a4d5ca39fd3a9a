package app.core;

/**
 * The throws clause lets an implementation throw checked exceptions as well.
 */
public interface OnSubscribeHandler {
    void subscribe(SubscribeTarget target) throws Throwable;
}
