/*
 * Turns a Maybe source into a Single of Boolean that reports whether the source's item equals the
 * given value. A success is compared with ObjectHelper.equals, an empty completion gives false,
 * and an error is forwarded. ContainsObserver sits between the source and the downstream
 * SingleObserver and also serves as the Disposable the downstream receives.
 */
package app.core;






import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleContains<T> extends Single<Boolean>
		implements HasUpstreamMaybeSource<T> {

    public final MaybeSource<T> source;
	public final Object         value;

	public SingleContains(
			MaybeSource<T> source,
			Object         value
	) {
		this.source = source;
		this.value  = value;
	}

	@Override
	public MaybeSource<T> source() {
		return source;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super Boolean> observer) {
		// A new observer is created per subscription, so concurrent subscribers never share state.
		ContainsObserver containsObserver = new ContainsObserver(observer, value);
		source.subscribe(containsObserver);
	}

	public static final class ContainsObserver implements MaybeObserver<Object>, Disposable {


		public final SingleObserver<? super Boolean> downstream;
		public final Object          value;
		public Disposable upstreamDisposable;

		public ContainsObserver(
				SingleObserver<? super Boolean> downstream,
				Object          value
		) {
			this.downstream = downstream;
			this.value      = value;
		}

		@Override
		public void onSubscribe(Disposable disposable) {
			// validate rejects a second onSubscribe, so the downstream receives its Disposable
			// only once.
			if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
				this.upstreamDisposable = disposable;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public void onSuccess(Object item) {
			// The upstream is marked DISPOSED before signalling, which drops the finished source
			// and makes a later isDisposed return true.
			upstreamDisposable = DisposableHelper.DISPOSED;
			// Two nulls count as equal; otherwise item.equals(value) decides. For example, item
			// "a" with value "a" gives true.
			Boolean equal = ObjectHelper.equals(item, value);
			downstream.onSuccess(equal);
		}

		@Override
		public void onError(Throwable e) {
			upstreamDisposable = DisposableHelper.DISPOSED;
			downstream.onError(e);
		}

		@Override
		public void onComplete() {
			upstreamDisposable = DisposableHelper.DISPOSED;
			// An empty Maybe cannot contain the value, so completion maps to FALSE instead of an
			// error.
			downstream.onSuccess(Boolean.FALSE);
		}

		@Override
		public boolean isDisposed() { return upstreamDisposable.isDisposed(); }

		@Override
		public void dispose() {
			// Disposes the live upstream first, then replaces it with DISPOSED so that later
			// checks see the terminal marker.
			upstreamDisposable.dispose();
			upstreamDisposable = DisposableHelper.DISPOSED;
		}
	}
}
