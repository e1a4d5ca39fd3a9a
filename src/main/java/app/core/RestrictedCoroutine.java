/*
 * Base continuation for restricted suspension. The constructor rejects any non-null completion
 * whose context is not EmptyCoroutineContext, and getContext reports EmptyCoroutineContext for
 * every instance.
 */
package app.core;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {
  public RestrictedCoroutine(Continuation<Object> completion) {
    super(completion);
    // A null completion is accepted. Any other completion must carry exactly
    // kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
    if (completion != null && completion.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE)
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
  }

  @Override
  public CoroutineContext getContext() {
    // The context is fixed rather than taken from the completion, which may be null.
    return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
  }
}
