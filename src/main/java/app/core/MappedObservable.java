package app.core;

public final class MappedObservable extends Observable4 {
    public final Subscribable source;
    public final ThrowingFunction transformer;

    public MappedObservable(Subscribable source, ThrowingFunction transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    /**
     * Null pointer errors reach the caller; other non-fatal errors go to RxJavaPlugins, never to
     * the subscriber.
     */
    @Override
    public final void subscribeActual(CompletableObserver subscriber) {
        try {
            CompletableObserver observer = this.transformer.apply(subscriber);
            this.source.subscribe(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable thr) {
            Exceptions.throwIfFatal(thr);
            RxJavaPlugins.onError(thr);
        }
    }
}
