/*
 * CounterBase subclass that adds an AtomicInteger counter starting at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder2 extends CounterBase {
    public final AtomicInteger counter = new AtomicInteger();
}
