package app.core;






import io.reactivex.FlowableOperator;
import org.reactivestreams.Subscriber;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
/**
 * Adapts the downstream Subscriber using a custom FlowableOperator implementation and subscribes
 * the result to the source.
 *
 * @param <R> the value type of the output streamObserver
 * @param <T> the value type of the input streamObserver
 */
public final class OperatorLiftPublisher<R, T> extends AbstractSourceObservable<T, R> {

    public final FlowableOperator<? extends R, ? super T> operator;

    public OperatorLiftPublisher(Flowable<T> source, FlowableOperator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> streamObserver) {
        try {
            FlowableOperator<? extends R, ? super T> operator = this.operator;
            // The operator turns the downstream observer into one that accepts T. A null result is
            // reported as a NullPointerException naming the operator.
            Subscriber<? super T> newStreamObserver = operator.apply(streamObserver);
            if (newStreamObserver == null) {
                throw new NullPointerException("Operator " + operator + " returned a null Subscriber");
            }

            upstream.subscribe(newStreamObserver);
        } catch (NullPointerException e) {
            // Rethrown unchanged, including the one raised just above.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);

            // Reactive Streams lets subscribe throw only NullPointerException. Other non-fatal
            // failures are reported to the hook first, then wrapped with the original cause kept.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
