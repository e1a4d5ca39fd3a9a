package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes to every source and relays only the first success or error. The other sources are
 * disposed, and later errors go to RxJavaPlugins2.onError.
 */
public final class AmbSingleSources<T> extends RxSingle<T> {

	public final ObservableSource4<? extends T>[] sources;
	public final Iterable<? extends ObservableSource4<? extends T>> sourcesIterable;

	public AmbSingleSources(ObservableSource4<? extends T>[] sources,
			Iterable<? extends ObservableSource4<? extends T>> sourcesIterable) {
		this.sources = sources;
		this.sourcesIterable = sourcesIterable;
	}

	@Override
	public final void subscribeActual(SingleObserver2<? super T> observer) {
		ObservableSource4<? extends T>[] sourcesArray = sources;
		int count = 0;
		if (sourcesArray == null) {
			sourcesArray = new ObservableSource4[8];
			try {
				for (ObservableSource4<? extends T> s : sourcesIterable) {
					if (s == null) {
						EmptyDisposable.error(
								new NullPointerException("One of the sources is null"),
								observer);
						return;
					}
					// A full buffer grows by a quarter: 8, 10, 12, 15, 18 slots.
					if (count == sourcesArray.length) {
						ObservableSource4<? extends T>[] b =
								new ObservableSource4[count + (count >> 2)];
						System.arraycopy(sourcesArray, 0, b, 0, count);
						sourcesArray = b;
					}
					sourcesArray[count++] = s;
				}
			} catch (Throwable ex) {
				Exceptions2.throwIfFatal(ex);
				EmptyDisposable.error(ex, observer);
				return;
			}
		} else {
			count = sourcesArray.length;
		}

		final AtomicBoolean winner = new AtomicBoolean();
		final CompositeDisposable2 disposables = new CompositeDisposable2();

		// With no sources, the observer gets onSubscribe and then no signal at all.
		observer.onSubscribe(disposables);

		for (int i = 0; i < count; i++) {
			ObservableSource4<? extends T> s = sourcesArray[i];

			// Stops subscribing once a winner or the downstream has disposed the set, for example
			// after an earlier source succeeded synchronously.
			if (disposables.isDisposed()) {
				return;
			}

			if (s == null) {
				disposables.dispose();
				Throwable e = new NullPointerException("One of the sources is null");
				if (winner.compareAndSet(false, true)) {
					observer.onError(e);
				} else {
					RxJavaPlugins2.onError(e);
				}
				return;
			}

			s.subscribe(new AmbSingleSources.AmbObserver<T>(observer, disposables, winner));
		}
	}

	public static final class AmbObserver<T> implements SingleObserver2<T> {

		public final SingleObserver2<? super T> downstream;

		public final CompositeDisposable2 set;

		public final AtomicBoolean winner;

		public Disposable2 upstream;

		public AmbObserver(SingleObserver2<? super T> observer, CompositeDisposable2 set,
				AtomicBoolean winner) {
			this.downstream = observer;
			this.set = set;
			this.winner = winner;
		}

		@Override
		public void onSubscribe(Disposable2 d) {
			upstream = d;
			set.add(d);
		}

		@Override
		public void onSuccess(T value) {
			if (winner.compareAndSet(false, true)) {
				// The winner removes its own upstream first, so disposing the set cancels only the
				// losing sources.
				set.delete(upstream);
				set.dispose();

				downstream.onSuccess(value);
			}
		}

		@Override
		public void onError(Throwable e) {
			if (winner.compareAndSet(false, true)) {
				set.delete(upstream);
				set.dispose();

				downstream.onError(e);
			} else {
				RxJavaPlugins2.onError(e);
			}
		}
	}
}
