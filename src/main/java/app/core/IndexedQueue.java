package app.core;

/**
 * An indexed queue facade that can get the current producer and consumer indexes.
 */
public interface IndexedQueue {

    /**
     * @return the current consumer index
     */
    long currentConsumerIndex();

    /**
     * @return the current producer index
     */
    long currentProducerIndex();
}
