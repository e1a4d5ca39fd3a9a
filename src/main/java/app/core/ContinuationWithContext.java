/*
 * A continuation bound to an explicit CoroutineContext. When it resumes, it rethrows a failed
 * result and otherwise hands the result back unchanged.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithContext
  extends ContinuationImpl
{
  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result); return $result;
  }

  public ContinuationWithContext(Continuation completion, CoroutineContext context) {
    super(completion, context);
  }
}
