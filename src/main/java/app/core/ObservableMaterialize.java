/*
 * Turns each signal of an upstream Flowable into a Notification value. Items pass straight
 * through, wrapped as onNext notifications. An error or completion becomes one final notification
 * handed to SinglePostCompleteSubscriber.complete(), which emits it when downstream demand allows
 * and then completes.
 */
package app.core;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Notification;

import io.reactivex.Flowable;

import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;

public final class ObservableMaterialize<T> extends AbstractSourceObservable<T, Notification<T>> {

    public static final class MaterializeSubscriber<T> extends SinglePostCompleteSubscriber {
        public MaterializeSubscriber(org.reactivestreams.Subscriber downstream) {
            super(downstream);
        }

        @Override
        public void onNext(Object t) {
            // Counts the items already emitted, so the base class can account for the demand they
            // used before it emits the final notification.
            this.produced++;
            this.downstream.onNext(Notification.createOnNext(t));
        }

        @Override
        public void onError(Throwable t) {
            complete(Notification.createOnError(t));
        }

        @Override
        public void onComplete() {
            complete(Notification.createOnComplete());
        }

        @Override
        public final void onDrop(Object value) {
            // When a terminal notification is discarded unsent, its error goes to
            // RxJavaPlugins so it is not lost.
            if (((Notification) value).isOnError()) {
                RxJavaPlugins.onError(((Notification) value).getError());
            }
        }
    }

    public ObservableMaterialize(Flowable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super Notification<T>> observer) {
        // Each subscriber gets its own MaterializeSubscriber; no state is shared across
        // subscriptions.
        MaterializeSubscriber materializeSubscriber = new MaterializeSubscriber(observer);
        this.upstream.subscribe(materializeSubscriber);
    }
}
