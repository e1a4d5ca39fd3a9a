/*
 * Wraps a provider so that its result is computed on the first get() and reused afterwards.
 * provider() skips the wrapping when its input already memoizes. get() compares value to the
 * UNINITIALIZED sentinel, resolves through the delegate once and then drops the delegate.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class MemoizedProvider<T> implements dagger.internal.Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile dagger.internal.Provider<T> delegate;
    public volatile Object value;

    @Override // javax.inject.Provider
    public T get() {
        T result = (T) this.value;
        if (result == UNINITIALIZED) {
            dagger.internal.Provider<T> scopedProvider = this.delegate;
            if (scopedProvider == null) {
                // Another thread already resolved the value and cleared the delegate.
                result = (T) this.value;
            } else {
                result = scopedProvider.get();
                // value is written before delegate is cleared, so a thread that sees a null
                // delegate reads the stored result.
                this.value = result;
                this.delegate = null;
            }
        }
        return result;
    }

    public static <P extends dagger.internal.Provider<T>, T> dagger.internal.Provider<T> provider(P p) {
        // Providers that already memoize are returned as they are, which avoids a second caching
        // layer.
        if ((p instanceof MemoizedProvider) || (p instanceof DoubleCheck)) {
            return p;
        }
        dagger.internal.Provider<T> checkedProvider = Preconditions.checkNotNull(p);
        MemoizedProvider<T> memoizedProvider = new MemoizedProvider<>();
        memoizedProvider.value = UNINITIALIZED;
        memoizedProvider.delegate = checkedProvider;
        return memoizedProvider;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P p) {
        return provider(DaggerProviders.asDaggerProvider(p));
    }
}
