/*
 * Chooses which Netty event executor handles the next task, in strict rotation. newChooser picks a
 * bit-mask chooser when the executor count is a power of two and a modulo chooser otherwise. Both
 * keep an atomic counter, so concurrent callers each take the next slot.
 */
package app.core;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.EventExecutorChooserFactory;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class RoundRobinChooserFactory implements EventExecutorChooserFactory {
  public static final RoundRobinChooserFactory INSTANCE = new RoundRobinChooserFactory();

  private RoundRobinChooserFactory() {}

  @Override
  public EventExecutorChooserFactory.EventExecutorChooser newChooser(EventExecutor[] executors) {
    if (isPowerOfTwo(executors.length)) {
      return new MaskExecutorChooser(executors);
    } else {
      return new ModuloExecutorChooser(executors);
    }
  }

  private static boolean isPowerOfTwo(int val) {
    // val & -val keeps only the lowest set bit: 8 & -8 = 8 passes, 6 & -6 = 2 fails. Zero also
    // passes.
    return (val & -val) == val;
  }

  public static final class MaskExecutorChooser implements EventExecutorChooser {
    private final AtomicInteger idx = new AtomicInteger();
    private final EventExecutor[] executors;

    public MaskExecutorChooser(EventExecutor[] executors) {
      this.executors = executors;
    }

    @Override
    public EventExecutor next() {
      // With 4 executors the mask is 3, so counter 5 maps to 5 & 3 = 1. Masking keeps the index in
      // range even after the int counter wraps negative.
      return executors[(idx.getAndIncrement() & executors.length - 1)];
    }
  }

  public static final class ModuloExecutorChooser implements EventExecutorChooser {
    private final AtomicLong idx = new AtomicLong();
    private final EventExecutor[] executors;

    public ModuloExecutorChooser(EventExecutor[] executors) {
      this.executors = executors;
    }

    @Override
    public EventExecutor next() {
      // Math.abs keeps the index non-negative if the long counter ever wraps. With 3 executors,
      // counter 7 maps to 7 % 3 = 1.
      return executors[(int) Math.abs(idx.getAndIncrement() % executors.length)];
    }
  }
}
