/*
 * Adds an AtomicLong counter, starting at zero, to CounterHolderBase.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class CounterHolder extends CounterHolderBase {
    public final AtomicLong counter = new AtomicLong();
}
