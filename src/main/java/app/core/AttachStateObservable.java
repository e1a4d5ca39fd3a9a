/*
 * Turns one View's attach and detach callbacks into a stream of events. Each subscription, made on
 * the main thread, builds a listener that serves both as the observer's disposable and as the
 * view's attach-state listener. Until it is disposed, the listener emits an attached or detached
 * event that carries the subscribed view. Disposing it removes it from the view.
 */
package app.core;

import com.jakewharton.rxbinding3.view.ViewAttachDetachedEvent;

import com.jakewharton.rxbinding3.view.ViewAttachAttachedEvent;

import com.jakewharton.rxbinding3.view.ViewAttachEvent;

import com.jakewharton.rxbinding3.internal.Preconditions;

import io.reactivex.android.MainThreadDisposable;

import io.reactivex.Observer;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class AttachStateObservable extends Observable<ViewAttachEvent> {

    public final View view;

    public AttachStateObservable(View view) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public final void subscribeActual(Observer<? super ViewAttachEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");

        // When the main-thread check fails, the method returns before any listener is created or
        // registered.
        if (!Preconditions.checkMainThread(observer))
            return;

        AttachStateListener listener = new AttachStateListener(view, observer);
        // The observer receives the listener as its disposable before the listener is added to the
        // view.
        observer.onSubscribe(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public static final class AttachStateListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {

        public final View view;
        public final Observer<? super ViewAttachEvent> observer;

        public AttachStateListener(View view, Observer<? super ViewAttachEvent> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public final void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            // Callbacks that arrive after disposal are dropped. Each event carries the stored view
            // rather than the callback's argument v.
            if (!isDisposed())
                observer.onNext(new ViewAttachAttachedEvent(view));
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            if (!isDisposed())
                observer.onNext(new ViewAttachDetachedEvent(view));
        }
    }
}
