package app.core;

/**
 * Takes primitive doubles, so values are passed without boxing.
 */
public interface DoubleSink {

    /**
     * Performs an operation on the given value.
     * @param value the value
     */
    void accept(double value);

    /**
     * Combines this sink with the given one.
     * @param then the sink to combine with
     */
    DoubleSink andThen(DoubleSink then);

}
