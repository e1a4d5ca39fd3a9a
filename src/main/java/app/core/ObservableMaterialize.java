package app.core;

/**
 * Turns each signal into a Notification. Values pass on at once, and the error or completion
 * becomes the last item.
 */
public final class ObservableMaterialize<T> extends AbstractSourceObservable<T, Notification<T>> {

    public static final class MaterializeSubscriber<T> extends DeferredScalarSubscriber {
        public MaterializeSubscriber(StreamObserver downstream) {
            super(downstream);
        }

        @Override
        public void onNext(Object t) {
            this.produced++;
            this.downstream.onNext(Notification.createOnNext(t));
        }

        @Override
        public void onError(Throwable t) {
            // An error is delivered downstream as an item through complete, never through
            // downstream.onError.
            complete(Notification.createOnError(t));
        }

        @Override
        public void onComplete() {
            complete(Notification.createOnComplete());
        }

        @Override
        public final void discardValue(Object value) {
            // When a terminal notification is discarded unsent, its error goes to
            // GlobalErrorHandler so it is not lost.
            if (((Notification) value).isOnError()) {
                GlobalErrorHandler.onError(((Notification) value).getError());
            }
        }
    }

    public ObservableMaterialize(Flowable2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(StreamObserver<? super Notification<T>> observer) {
        MaterializeSubscriber materializeSubscriber = new MaterializeSubscriber(observer);
        this.upstream.subscribe(materializeSubscriber);
    }
}
