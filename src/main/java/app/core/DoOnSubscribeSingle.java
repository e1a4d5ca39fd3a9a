/*
 * Wraps a Single so that a consumer sees the upstream Disposable before the downstream observer is
 * told of the subscription. Each subscriber gets its own observer, which forwards success and
 * error unless the consumer failed.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class DoOnSubscribeSingle<T> extends Single<T> {

    public final SingleSource<T> source;
    public final ThrowingConsumer<? super Disposable> onSubscribe;

    public DoOnSubscribeSingle(SingleSource<T> source, ThrowingConsumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        DoOnSubscribeObserver<T> doOnObserver = new DoOnSubscribeObserver<>(observer, onSubscribe);
        source.subscribe(doOnObserver);
    }

    public static final class DoOnSubscribeObserver<T> implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;
        public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;
        public boolean done;

        public DoOnSubscribeObserver(SingleObserver<? super T> downstream, ThrowingConsumer<? super Disposable> onSubscribe) {
            this.downstream = downstream;
            this.onSubscribeConsumer = onSubscribe;
        }

        @Override
        public void onError(Throwable e) {
            // After the consumer has failed, a late upstream error cannot reach downstream a
            // second time, so it goes to RxJavaPlugins.onError instead.
            if (done) {
                RxJavaPlugins.onError(e);
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            SingleObserver<? super T> observer = downstream;
            // If the consumer throws, fatal errors are rethrown. Otherwise the upstream is
            // disposed and EmptyDisposable.error gives downstream an empty disposable followed by
            // onError, so downstream still gets its onSubscribe.
            try {
                onSubscribeConsumer.accept(d);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                done = true;
                d.dispose();
                EmptyDisposable.error(t, observer);
                return;
            }
            observer.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            // Values that arrive after a failed consumer are dropped for the same reason.
            if (done) {
                return;
            }
            downstream.onSuccess(value);
        }
    }
}
