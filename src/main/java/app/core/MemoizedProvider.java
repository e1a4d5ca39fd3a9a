package app.core;

import javax.inject.Provider;

public final class MemoizedProvider<T> implements ScopedProvider<T> {
    /**
     * Sentinel meaning "not computed yet", so a delegate that returns null still counts as
     * resolved.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider<T> delegate;
    public volatile Object value;

    @Override // javax.inject.Provider
    public T get() {
        T result = (T) this.value;
        if (result == UNINITIALIZED) {
            ScopedProvider<T> scopedProvider = this.delegate;
            if (scopedProvider == null) {
                // Another thread already resolved the value and cleared the delegate.
                result = (T) this.value;
            } else {
                result = scopedProvider.get();
                // value is written before delegate is cleared, so a thread that sees a null
                // delegate reads the stored value.
                this.value = result;
                this.delegate = null;
            }
        }
        return result;
    }

    public static <P extends ScopedProvider<T>, T> ScopedProvider<T> provider(P p) {
        // Providers that already memoize are returned unchanged to avoid wrapping them twice. A
        // null provider is rejected.
        if ((p instanceof MemoizedProvider) || (p instanceof DoubleCheck)) {
            return p;
        }
        ScopedProvider<T> checkedProvider = Preconditions.checkNotNull(p);
        MemoizedProvider<T> memoizedProvider = new MemoizedProvider<>();
        memoizedProvider.value = UNINITIALIZED;
        memoizedProvider.delegate = checkedProvider;
        return memoizedProvider;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P p) {
        return provider(DaggerProviders.asDaggerProvider(p));
    }
}
