/*
 * Runs an Action once the upstream Single ends. subscribeActual wraps the observer in
 * DoFinallyObserver, which hands itself to downstream as the Disposable, forwards the success or
 * error, and then runs the action. onFinally runs only from onSuccess and onError. dispose and
 * isDisposed just delegate to the upstream Disposable.
 */
package app.core;





import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoFinally<T> extends Single<T> {

  public final SingleSource<T> source;

  public final Action onFinally;

  public SingleDoFinally(SingleSource<T> source, Action onFinally) {
    this.source = source;
    this.onFinally = onFinally;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(new DoFinallyObserver<T>(observer, onFinally));
  }

  public static final class DoFinallyObserver<T> implements SingleObserver<T>, Disposable {

    public final SingleObserver<? super T> downstream;

    public final Action onFinally;

    public Disposable upstream;

    public DoFinallyObserver(SingleObserver<? super T> actual, Action onFinally) {
      this.downstream = actual;
      this.onFinally = onFinally;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate accepts only the first Disposable. A second one is disposed and the first is
      // kept.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      // Downstream is signalled first, so onFinally runs after its handling. A failure in
      // onFinally goes to RxJavaPlugins, because downstream has already terminated.
      downstream.onSuccess(value);

      try {
        onFinally.run();
      } catch (Throwable ex) {
        // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of reporting
        // them.
        Exceptions.throwIfFatal(ex);
        RxJavaPlugins.onError(ex);
      }
    }

    @Override
    public void onError(Throwable e) {
      // Same order as onSuccess: downstream sees the error before the action runs.
      downstream.onError(e);

      try {
        onFinally.run();
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        RxJavaPlugins.onError(ex);
      }
    }

    @Override
    public void dispose() {
      // upstream stays null until onSubscribe, so calling dispose or isDisposed before then throws
      // NullPointerException.
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
