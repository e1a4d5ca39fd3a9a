/*
 * Defers a value until a real provider replaces the SENTINEL. get reads through whichever provider
 * is current. whenAvailable either hands the provider to the callback at once or, while the
 * sentinel is still in place, queues the callback under the object's lock.
 */
package app.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

public final class DeferredValue<T> implements ProvidedValue2<T>, AvailableNotifier<T> {
    @GuardedBy("this")
    public Callback2<T> handlers;
    public volatile ProvidedValue2<T> provider;
    public static final MultiFunction NO_OP_PROVIDER = new MultiFunction(0);
    // Stands in for the provider until the real one is available.
    public static final Sentinel SENTINEL = new Sentinel(4);

    public DeferredValue(MultiFunction defaultHandlers, ProvidedValue2 defaultProvider) {
        this.handlers = defaultHandlers;
        this.provider = defaultProvider;
    }

    @Override
    public T get() {
        return this.provider.get();
    }

    @Override
    public void whenAvailable(@NonNull Callback2<T> callback) {
        ProvidedValue2<T> current = this.provider;
        // Fast path without locking; provider is volatile, so a swapped-in provider is seen here.
        if (current != SENTINEL) {
            callback.handle(current);
            return;
        }
        synchronized (this) {
            // Re-read under the lock because the provider may have been replaced after the first
            // check, in which case the callback runs below, outside the lock.
            current = this.provider;
            if (current == SENTINEL) {
                // Chain the callback after the already queued handlers.
                this.handlers = new io.sentry.android.core.cache.a(13, this.handlers, callback);
                current = null;
            }
        }
        if (current != null) {
            callback.handle(current);
        }
    }
}
