/*
 * Turns a Maybe into one that only signals termination: a success value is dropped and reported
 * downstream as completion, while completion and errors pass straight through. Each subscriber is
 * wrapped in an observer that is handed downstream as its Disposable and marks its upstream link
 * disposed on any terminal signal.
 */
package app.core;




import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeIgnoreElement<T> extends AbstractMaybe<T, T> {

	public static final class IgnoreElementObserver<T> implements MaybeObserver<T>, Disposable {

		public final MaybeObserver<? super T> downstream;

		public Disposable upstream;

		public IgnoreElementObserver(MaybeObserver<? super T> downstream) {
			this.downstream = downstream;
		}

		@Override
		public void dispose() {
			upstream.dispose();
			upstream = DisposableHelper.DISPOSED;
		}

		@Override
		public boolean isDisposed() {
			return upstream.isDisposed();
		}

		@Override
		public void onComplete() {
			upstream = DisposableHelper.DISPOSED;
			downstream.onComplete();
		}

		@Override
		public void onError(Throwable e) {
			upstream = DisposableHelper.DISPOSED;
			downstream.onError(e);
		}

		@Override
		public void onSubscribe(Disposable d) {
			// Only the first Disposable is accepted; validate disposes and refuses a second one,
			// so downstream gets onSubscribe once.
			if (DisposableHelper.validate(upstream, d)) {
				upstream = d;

				downstream.onSubscribe(this);
			}
		}

		@Override
		public void onSuccess(T value) {
			upstream = DisposableHelper.DISPOSED;
			downstream.onComplete();
		}

	}

	public MaybeIgnoreElement(MaybeSource<T> source) {
		super(source);
	}

	@Override
	public final void subscribeActual(MaybeObserver<? super T> observer) {
		source.subscribe(new IgnoreElementObserver<T>(observer));
	}

}
