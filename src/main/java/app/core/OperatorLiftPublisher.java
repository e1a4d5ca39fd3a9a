package app.core;

/**
 * Adapts the downstream StreamObserver using a custom Operator2 implementation and subscribes
 * the result to the source.
 *
 * @param <R> the value type of the output streamObserver
 * @param <T> the value type of the input streamObserver
 */
public final class OperatorLiftPublisher<R, T> extends AbstractSourceObservable<T, R> {

    public final Operator2<? extends R, ? super T> operator;

    public OperatorLiftPublisher(Flowable2<T> source, Operator2<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(StreamObserver<? super R> streamObserver) {
        try {
            Operator2<? extends R, ? super T> operator = this.operator;
            // The operator turns the downstream observer into one that accepts T. A null result is
            // reported as a NullPointerException naming the operator.
            StreamObserver<? super T> newStreamObserver = operator.apply(streamObserver);
            if (newStreamObserver == null) {
                throw new NullPointerException("Operator " + operator + " returned a null Subscriber");
            }

            upstream.subscribe(newStreamObserver);
        } catch (NullPointerException e) {
            // Rethrown unchanged, including the one raised just above.
            throw e;
        } catch (Throwable e) {
            Exceptions2.throwIfFatal(e);
            RxJavaPlugins2.onError(e);

            // Reactive Streams lets subscribe throw only NullPointerException. Other non-fatal
            // failures are reported to the hook first, then wrapped with the original cause kept.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
