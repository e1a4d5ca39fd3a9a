/*
 * Adds a public integer counter to CounterBase that starts at zero and can be updated atomically
 * from several threads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounterBase extends CounterBase {
  public final AtomicInteger counter = new AtomicInteger();
}
