/*
 * A two-argument consumer that sends an element on to a downstream consumer after testing it with
 * a predicate. Which constructor is called sets the mode. In mode 0 it partitions: the first
 * argument is a Collectors.Partition, and the element is passed on with whichever side the
 * predicate picks. In mode 1 it filters: the pair is passed on unchanged, and only when the
 * predicate holds.
 */
package app.core;

import java9.util.stream.Collectors;

public final class FilteringConsumer implements BiConsumerAction {
    public final BiConsumerAction downstream;
    public final Matcher2 predicate;
    /**
     * 0 means partition and 1 means filter; it is fixed by the constructor's argument order.
     */
    public final int mode;

    public FilteringConsumer(final BiConsumerAction c1, final Matcher2 b1) {
        this.mode = 0;
        this.downstream = c1;
        this.predicate = b1;
    }

    public FilteringConsumer(final Matcher2 b1, final BiConsumerAction c1) {
        this.mode = 1;
        this.predicate = b1;
        this.downstream = c1;
    }

    @Override
    public final void accept(Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final Collectors.Partition partition = (Collectors.Partition) o;
                final BiConsumerAction downstream = this.downstream;
                // Example: with the predicate x > 0, the element 5 goes to downstream together
                // with partition.forTrue, and the element -2 together with partition.forFalse.
                if (this.predicate.test(o2)) {
                    o = partition.forTrue;
                }
                else {
                    o = partition.forFalse;
                }
                downstream.accept(o, o2);
                break;
            }
            case 1: {
                // Failing elements are dropped without any call downstream.
                if (this.predicate.test(o2)) {
                    this.downstream.accept(o, o2);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final BiConsumerAction andThen(final BiConsumerAction biConsumerAction) {
        int mode = this.mode;
        // Chains this consumer with the next one through ObservableOperators.concat.
        return ObservableOperators.concat(this, biConsumerAction);
    }
}
