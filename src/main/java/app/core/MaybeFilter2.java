/*
 * Turns a Single into a Maybe that keeps the value only when the predicate accepts it. Each
 * subscription wraps the downstream MaybeObserver in a FilterObserver, which then subscribes to
 * the Single. FilterObserver forwards errors unchanged. On success it either emits the value or
 * completes empty, depending on the test.
 */
package app.core;




import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class MaybeFilter2<T> extends Maybe<T> {
    public final Predicate<? super T> predicate;
    public final SingleSource<T> source;

    public static final class FilterObserver<T> implements SingleObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> resultObserver, Predicate<? super T> predicate2) {
            this.downstream = resultObserver;
            this.predicate = predicate2;
        }

        @Override
        public void dispose() {
            Disposable disposable = this.upstream;
            // Setting the handle to DISPOSED before disposing the old one makes isDisposed report
            // true at once.
            this.upstream = DisposableHelper.DISPOSED;
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate refuses a second upstream if one is already set, so downstream receives
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            MaybeObserver<? super T> resultObserver = this.downstream;
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other exception from the predicate ends the Maybe
                // with onError instead.
                Exceptions.throwIfFatal(th);
                resultObserver.onError(th);
                return;
            }
            if (passed) {
                resultObserver.onSuccess(t);
            } else {
                // A rejected value completes without emitting; for example, 3 is rejected by a
                // predicate that tests for even numbers.
                resultObserver.onComplete();
            }
        }
    }

    public MaybeFilter2(SingleSource<T> singleSource, Predicate<? super T> predicate2) {
        this.source = singleSource;
        this.predicate = predicate2;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> resultObserver) {
        this.source.subscribe(new FilterObserver(resultObserver, this.predicate));
    }
}
