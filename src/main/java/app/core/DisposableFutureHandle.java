/*
 * Lets a coroutine disposal cancel a Future: dispose() calls cancel(false), so a task that is
 * already running is not interrupted and only work that has not started is stopped.
 */
package app.core;


import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.Future;

public final class DisposableFutureHandle implements DisposableHandle {
  public final Future<?> future;

  public DisposableFutureHandle(Future<?> future) {
    this.future=future;
  }

  @Override
  public void dispose() {
    this.future.cancel(false);
  }

  @Override
  public String toString() {
    return "DisposableFutureHandle[" + this.future + ']';
  }
}
