/*
 * Buffers every double a stream stage receives and, at end(), sorts the buffer and replays it to
 * the downstream sink. begin() sizes the buffer, accept(double) fills it, and end() sorts,
 * forwards and frees it. The other accept and andThen overloads route boxed or other primitive
 * input through helpers.
 */
package app.core;

import java.util.Arrays;

import java9.util.function.Consumer;
import java9.util.stream.Sink;
import java9.util.stream.SortedOps;

public final class DoubleSortingSink extends SortedOps.AbstractDoubleSortingSink {
  public double[] values;
  public int count;

  @Override
  public DoubleValueConsumer andThen(DoubleValueConsumer after) {
    return DoubleConsumerChains.andThen(this, after);
  }

  @Override
  public void accept(Double t) {
    StreamConsumerHelper.acceptDouble(this, t);
  }

  @Override
  public void accept(Object obj) {
    StreamConsumerHelper.acceptBoxed(this, obj);
  }

  @Override
  public Consumer andThen(Consumer after) {
    return ConsumerChain.andThen(this, after);
  }

  @Override
  public void begin(long size) {
    // Sizes at or above 2147483639 cannot be held in a Java array, so they are rejected before
    // allocation.
    if (size >= 2147483639L) {
      throw new IllegalArgumentException("Stream size exceeds max array size");
    }
    values = new double[(int) size];
  }

  @Override
  public void end() {
    // Only the first count slots are sorted. For example, 3.0, 1.0, 2.0 reaches downstream as
    // begin(3), 1.0, 2.0, 3.0, end().
    Arrays.sort(values, 0, count);
    downstream.begin(count);
    // If the downstream never asked about cancellation, the per-element check is skipped and every
    // value is pushed.
    if (!cancellationRequestedCalled) {
      for (int i = 0; i < count; i++)
        downstream.accept(values[i]);
    } else {
      for (int i = 0; i < count && !downstream.cancellationRequested(); i++)
        downstream.accept(values[i]);
    }
    downstream.end();
    // Dropping the array lets the buffer be collected once the values have been passed on.
    values = null;
  }

  @Override
  public void accept(double t) {
    values[count++] = t;
  }

  @Override
  public void accept(int t) {
    StreamSinks.acceptInt(this, t);
  }

  @Override
  public void accept(long t) {
    StreamSinks.acceptLong(this, t);
  }

  public DoubleSortingSink(Sink<? super Double> downstream) {
    super(downstream);
  }
}
