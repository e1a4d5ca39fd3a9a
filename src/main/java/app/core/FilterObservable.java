/*
 * Wraps an observable so values are dropped while the predicate holds. The first value that fails
 * the predicate is forwarded, and so is every later value, without testing them. Completion and
 * errors pass straight through, and disposal reaches the upstream subscription.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class FilterObservable<T> extends AbstractObservableWithUpstream<T, T> {
  public final Predicate<? super T> predicate;

  public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override public void subscribeActual(Observer<? super T> observer) {
    FilterObservable.FilterObserver<T> filterObserver = new FilterObservable.FilterObserver<T>(observer, this.predicate);
    this.source.subscribe(filterObserver);
  }

  public static final class FilterObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final Predicate<? super T> predicate;
    public Disposable upstream;
    /**
     * Becomes true on the first value that fails the predicate, and is never reset afterwards.
     */
    public boolean done;

    public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
    }

    @Override
    public void dispose() {
      this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
      this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
      this.downstream.onError(error);
    }

    @Override
    public void onNext(T value) {
      if (this.done) {
        this.downstream.onNext(value);
      } else {
        boolean test;
        try {
          test = this.predicate.test(value);
        } catch (Throwable error) {
          Exceptions.throwIfFatal(error);
          this.upstream.dispose();
          this.downstream.onError(error);
          return;
        }

        // With predicate x < 3 and input 1, 2, 5, 1, values 1 and 2 are dropped; 5 sets done, and
        // 5 and 1 are emitted.
        if (!test) {
          this.done = true;
          this.downstream.onNext(value);
        }

      }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      // A second subscription is rejected, so upstream is assigned only once.
      if (DisposableHelper.validate(this.upstream, disposable)) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
      }

    }
  }
}
