/*
 * Observable that emits Unit each time the view is about to draw, using a pre-draw listener that
 * is added on subscribe and removed on dispose. After each emission, the supplied callback decides
 * whether that drawing pass goes ahead.
 */
package app.core;

import com.jakewharton.rxbinding3.internal.Preconditions;

import io.reactivex.android.MainThreadDisposable;

import io.reactivex.Observer;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;

public final class ViewPreDrawObservable extends Observable<Unit> {
    public final Function0<Boolean> proceedDrawingPass;
    public final View view;

    public ViewPreDrawObservable(View view, Function0<Boolean> proceedDrawingPass) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(proceedDrawingPass, "proceedDrawingPass");
        this.view = view;
        this.proceedDrawingPass = proceedDrawingPass;
    }

    @Override
    public final void subscribeActual(Observer<? super Unit> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Off the main thread, checkMainThread reports the problem to the observer and returns
        // false, and no listener is registered.
        if (Preconditions.checkMainThread(observer)) {
            PreDrawObserver preDrawObserver = new PreDrawObserver(this.view, this.proceedDrawingPass, observer);
            // onSubscribe comes before the listener is added, so the observer can dispose before
            // any emission.
            observer.onSubscribe(preDrawObserver);
            this.view.getViewTreeObserver().addOnPreDrawListener(preDrawObserver);
        }
    }

    public static final class PreDrawObserver extends MainThreadDisposable implements ViewTreeObserver.OnPreDrawListener {
        public final Observer<? super Unit> observer;
        public final Function0<Boolean> proceedDrawingPass;
        public final View view;

        public PreDrawObserver(View view, Function0<Boolean> proceedDrawingPass, Observer<? super Unit> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(proceedDrawingPass, "proceedDrawingPass");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.proceedDrawingPass = proceedDrawingPass;
            this.observer = observer;
        }

        @Override
        public final void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, where ViewTreeObserver must
            // be modified.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        @Override
        public boolean onPreDraw() {
            if (!isDisposed()) {
                Unit unit = Unit.INSTANCE;
                // Emission happens before the callback, so the observer sees every pass, including
                // one the callback then cancels.
                this.observer.onNext(unit);
                try {
                    // Returning false here cancels the current drawing pass.
                    return this.proceedDrawingPass.invoke().booleanValue();
                } catch (Exception e) {
                    this.observer.onError(e);
                    // A throwing callback ends the stream and removes the listener.
                    dispose();
                }
            }
            // Drawing always proceeds once the observer is disposed or after a callback error.
            return true;
        }
    }
}
