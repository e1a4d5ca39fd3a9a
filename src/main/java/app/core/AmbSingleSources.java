/*
 * Races Single sources taken from an array, or from an iterable when the array is null, and shares
 * one AtomicBoolean among all inner observers to decide which one may signal downstream. The
 * downstream receives the CompositeDisposable before any source is subscribed, so cancelling it
 * stops the subscription loop and disposes the inner subscriptions already added.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes to every source and relays only the first success or error. The other sources are
 * disposed, and later errors go to RxJavaPlugins.onError.
 */
public final class AmbSingleSources<T> extends Single<T> {

	public final SingleSource<? extends T>[] sources;
	public final Iterable<? extends SingleSource<? extends T>> sourcesIterable;

	public AmbSingleSources(SingleSource<? extends T>[] sources,
			Iterable<? extends SingleSource<? extends T>> sourcesIterable) {
		this.sources = sources;
		this.sourcesIterable = sourcesIterable;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		SingleSource<? extends T>[] sourcesArray = sources;
		int count = 0;
		// A null array means the iterable form was used, so its items are copied into a growable
		// array that the loop below can index.
		if (sourcesArray == null) {
			sourcesArray = new SingleSource[8];
			try {
				for (SingleSource<? extends T> s : sourcesIterable) {
					// A null item ends the call before any source is subscribed, so the observer
					// gets an empty disposable followed by the error.
					if (s == null) {
						EmptyDisposable.error(
								new NullPointerException("One of the sources is null"),
								observer);
						return;
					}
					// A full buffer grows by a quarter of its size: 8 slots become 10, then 12,
					// then 15.
					if (count == sourcesArray.length) {
						SingleSource<? extends T>[] b =
								new SingleSource[count + (count >> 2)];
						System.arraycopy(sourcesArray, 0, b, 0, count);
						sourcesArray = b;
					}
					sourcesArray[count++] = s;
				}
			} catch (Throwable ex) {
				// Fatal errors thrown while iterating are rethrown, and any other error reaches
				// the observer through onError.
				Exceptions.throwIfFatal(ex);
				EmptyDisposable.error(ex, observer);
				return;
			}
		} else {
			count = sourcesArray.length;
		}

		final AtomicBoolean winner = new AtomicBoolean();
		final CompositeDisposable disposables = new CompositeDisposable();

		observer.onSubscribe(disposables);

		for (int i = 0; i < count; i++) {
			SingleSource<? extends T> s = sourcesArray[i];

			// Once a source has won, possibly synchronously during its subscribe call, or the
			// downstream has cancelled, the remaining sources are not subscribed.
			if (disposables.isDisposed()) {
				return;
			}

			// A null slot disposes the sources already subscribed. If one of them has already won,
			// the error goes only to the plugin handler.
			if (s == null) {
				disposables.dispose();
				Throwable e = new NullPointerException("One of the sources is null");
				if (winner.compareAndSet(false, true)) {
					observer.onError(e);
				} else {
					RxJavaPlugins.onError(e);
				}
				return;
			}

			s.subscribe(new AmbSingleSources.AmbObserver<T>(observer, disposables, winner));
		}
	}

	public static final class AmbObserver<T> implements SingleObserver<T> {

		public final SingleObserver<? super T> downstream;

		public final CompositeDisposable set;

		public final AtomicBoolean winner;

		/**
		 * Set in onSubscribe. The terminal methods remove it from the set before disposing the
		 * set, so the winning source is not disposed by its own observer.
		 */
		public Disposable upstream;

		public AmbObserver(SingleObserver<? super T> observer, CompositeDisposable set,
				AtomicBoolean winner) {
			this.downstream = observer;
			this.set = set;
			this.winner = winner;
		}

		@Override
		public void onSubscribe(Disposable d) {
			upstream = d;
			set.add(d);
		}

		@Override
		public void onSuccess(T value) {
			// Only the first terminal signal among all inner observers flips the flag, and later
			// successes are dropped silently.
			if (winner.compareAndSet(false, true)) {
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
				RxJavaPlugins.onError(e);
			}
		}
	}
}
