package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits true when the source's single value equals value and false when the source completes
 * empty. Errors are passed through unchanged.
 */
public final class SingleContains<T> extends RxSingle<Boolean>
		implements HasSource<T> {

    public final ValueSource3<T> source;
	public final Object         value;

	public SingleContains(
			ValueSource3<T> source,
			Object         value
	) {
		this.source = source;
		this.value  = value;
	}

	@Override
	public ValueSource3<T> source() {
		return source;
	}

	@Override
	public final void subscribeActual(SingleObserver2<? super Boolean> observer) {
		ContainsObserver containsObserver = new ContainsObserver(observer, value);
		source.subscribe(containsObserver);
	}

	public static final class ContainsObserver implements ResultObserver2<Object>, Disposable2 {


		public final SingleObserver2<? super Boolean> downstream;
		public final Object          value;
		public Disposable2 upstreamDisposable;

		public ContainsObserver(
				SingleObserver2<? super Boolean> downstream,
				Object          value
		) {
			this.downstream = downstream;
			this.value      = value;
		}

		@Override
		public void onSubscribe(Disposable2 disposable) {
			// validate refuses a second onSubscribe, so only the first upstream is kept and
			// forwarded downstream.
			if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
				this.upstreamDisposable = disposable;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public void onSuccess(Object item) {
			// The upstream is marked finished before signalling, so dispose() and isDisposed()
			// after termination see the disposed state.
			upstreamDisposable = DisposableHelper.DISPOSED;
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
			downstream.onSuccess(Boolean.FALSE);
		}

		@Override
		public boolean isDisposed() { return upstreamDisposable.isDisposed(); }

		@Override
		public void dispose() {
			upstreamDisposable.dispose();
			upstreamDisposable = DisposableHelper.DISPOSED;
		}
	}
}
