/*
 * Returns a new DefaultInterceptors.Builder on each call, typed as InterceptorsBuilder.
 */
package app.core;

public final class TaskFactory {
    public static InterceptorsBuilder create() {
        return new DefaultInterceptors.Builder();
    }
}
