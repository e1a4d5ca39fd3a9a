package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class RoundRobinChooserFactory implements ExecutorChooserFactory {
  public static final RoundRobinChooserFactory INSTANCE = new RoundRobinChooserFactory();

  private RoundRobinChooserFactory() {}

  @Override
  public ExecutorChooserFactory.ExecutorChooser newChooser(TaskExecutorGroup[] executors) {
    // Power-of-two lengths use a bit mask instead of a modulo. A length of 0 also passes this
    // test.
    if (isPowerOfTwo(executors.length)) {
      return new MaskExecutorChooser(executors);
    } else {
      return new ModuloExecutorChooser(executors);
    }
  }

  private static boolean isPowerOfTwo(int val) {
    // In two's complement, val & -val keeps only the lowest set bit. So 8 & -8 = 8 passes, while 6
    // & -6 = 2 does not.
    return (val & -val) == val;
  }

  public static final class MaskExecutorChooser implements ExecutorChooser {
    private final AtomicInteger idx = new AtomicInteger();
    private final TaskExecutorGroup[] executors;

    public MaskExecutorChooser(TaskExecutorGroup[] executors) {
      this.executors = executors;
    }

    @Override
    public TaskExecutorGroup next() {
      // With 4 executors the mask is 3, giving 0, 1, 2, 3, 0 and so on. Masking stays in range
      // even after the int counter wraps negative.
      return executors[(idx.getAndIncrement() & executors.length - 1)];
    }
  }

  public static final class ModuloExecutorChooser implements ExecutorChooser {
    private final AtomicLong idx = new AtomicLong();
    private final TaskExecutorGroup[] executors;

    public ModuloExecutorChooser(TaskExecutorGroup[] executors) {
      this.executors = executors;
    }

    @Override
    public TaskExecutorGroup next() {
      // The long counter with abs keeps the index non-negative. With 3 executors it cycles 0, 1,
      // 2.
      return executors[(int) Math.abs(idx.getAndIncrement() % executors.length)];
    }
  }
}
