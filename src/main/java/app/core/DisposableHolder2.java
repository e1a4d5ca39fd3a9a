package app.core;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Keeps only the last CompositeDisposable passed to accept; each call replaces the previous one.
 */
public final class DisposableHolder2 implements io.reactivex.rxjava3.functions.Consumer<CompositeDisposable> {
    public CompositeDisposable disposable;

    @Override
    public void accept(CompositeDisposable disposable) throws Exception {
        this.disposable = disposable;
    }
}
