package app.core;

/**
 * Common base of the small holders that carry one shared counter (AtomicCounterBase, CounterHolder2).
 * It adds no state of its own; the subclasses declare the counter.
 */
public class CounterBase {
}
