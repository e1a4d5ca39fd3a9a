/*
 * Coroutine whose child-cancellation handling treats a ChildCancelledException as handled,
 * returning true, and cancels itself for any other child failure.
 */
package app.core;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancellableFlow<T> extends RxMaybeCoroutine<T> {

  public ChildCancellableFlow(CoroutineContext context, Continuation2<? super T> continuation) {
    super(context, continuation);
  }

  @Override
  public boolean childCancelled(Throwable throwable) {
    return throwable instanceof ChildCancelledException ? true : this.cancelImpl$kotlinx_coroutines_core(throwable);
  }
}
