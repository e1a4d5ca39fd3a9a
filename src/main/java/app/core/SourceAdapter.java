package app.core;

/**
 * Exposes a source as an observable by subscribing each observer through an adapter.
 */
public final class SourceAdapter<T> extends Observable2<T> {
    public final Subscribable source;

    public SourceAdapter(Subscribable source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        // Each observer gets its own adapter and its own subscription to the source; nothing is
        // shared between observers.
        CompletableToObservable.ToObservableObserver<T> adapter = new CompletableToObservable.ToObservableObserver<>(s);
        source.subscribe(adapter);
    }
}
