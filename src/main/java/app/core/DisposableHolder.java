/*
 * Keeps only the most recent Disposable passed to accept, replacing any earlier one.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
public final class DisposableHolder implements ThrowingConsumer<Disposable> {
    public Disposable disposable;


    @Override
    public void accept(Disposable disposable) {
        this.disposable = disposable;
    }

}
