package app.core;

public abstract class AbstractSourceObservable<T, R> extends Flowable2<R>
                implements SourceProvider<T> {

        public final Flowable2<T> upstream;

        public AbstractSourceObservable(Flowable2<T> upstream) {
                // A null upstream fails here, so source() never returns null.
                this.upstream = NullChecks.requireNonNull(upstream, "source is null");
        }

        @Override
        public final Observable3<T> source() {
                return upstream;
        }
}
