/*
 * Turns a completion-stage source into a single result for a ResultObserver. subscribeActual
 * creates a ConsumerReference and a CompletionObserver, stores the observer in the reference,
 * gives the observer to downstream as its Disposable, and only then registers the reference with
 * the source's whenComplete. accept maps the (value, error) pair to onError, onSuccess or
 * onComplete, and dispose cuts the link by nulling the reference.
 */
package app.core;

public final class CompletionStageObservable<T> extends FlowableBase<T> {

    public final CompletionStageSource<T> source;

    public CompletionStageObservable(CompletionStageSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        CompletionStageHandlers.ConsumerReference consumer = new CompletionStageHandlers.ConsumerReference<>();
        CompletionObserver completionObserver = new CompletionObserver(observer, consumer);
        // Set before onSubscribe so isDisposed reads false when downstream first checks it; a
        // dispose inside onSubscribe then clears the reference before whenComplete is called.
        consumer.lazySet(completionObserver);
        observer.onSubscribe(completionObserver);
        this.source.whenComplete(consumer);
    }

    public static final class CompletionObserver<T> implements Disposable, BiConsumerAction<T, Throwable> {
        public final CompletionStageHandlers.ConsumerReference<T> consumer;
        public final ResultObserver<? super T> downstream;

        public CompletionObserver(ResultObserver<? super T> downstream, CompletionStageHandlers.ConsumerReference<T> consumer) {
            this.downstream = downstream;
            this.consumer = consumer;
        }

        @Override
        public BiConsumerAction andThen(BiConsumerAction other) {
            return ObservableOperators.concat(this, other);
        }

        @Override
        public void dispose() {
            // Once cleared, isDisposed returns true; this is the same reference object that was
            // registered with whenComplete.
            this.consumer.set(null);
        }

        @Override
        public boolean isDisposed() {
            return this.consumer.get() == null;
        }

        // An error wins; a null value without an error means the stage completed empty.
        public void accept(T value, Throwable error) {
            ResultObserver<? super T> observer = this.downstream;
            if(error != null) {
                observer.onError(error);
                return;
            }
            if(value != null) {
                observer.onSuccess(value);
                return;
            }
            observer.onComplete();
        }
    }

}
