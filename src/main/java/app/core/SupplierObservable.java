/*
 * Flowable that, on each subscription, calls the supplier once, emits its value and completes. A
 * null result or a thrown exception becomes onError instead. The class also implements Supplier,
 * so get() returns a fresh value straight from the supplier and rejects null the same way.
 */
package app.core;

import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;

import java.util.Objects;

public final class SupplierObservable<T> extends Flowable<T> implements Supplier<T> {
    public final Supplier<? extends T> supplier;

    public SupplierObservable(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() throws Throwable {
        T call = this.supplier.get();
        Objects.requireNonNull(call, "The supplier returned a null value");
        return call;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        DeferredScalarSubscription d = new DeferredScalarSubscription<>(s);
        // onSubscribe runs before the supplier, so the subscriber can cancel first. The value is
        // held in the DeferredScalarSubscription until downstream requests it.
        s.onSubscribe(d);
        Object apply;
        try {
            apply = this.supplier.get();
            Objects.requireNonNull(apply, "The supplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (d.isCancelled()) {
                // A cancelled subscriber must get no more signals, so the error goes to the global
                // RxJavaPlugins handler instead.
                RxJavaPlugins.onError(ex);
            } else {
                s.onError(ex);
            }
            return;
        }
        // complete emits the value and completion at once if a request is already pending;
        // otherwise it holds the value until one arrives.
        d.complete(apply);
    }
}
