package app.core;

public final class ContinuationWithContext
  extends ContinuationImpl
{
  @Override
  public final Object invokeSuspend(Object $result) {
    // A failed result is rethrown. Any other result is returned unchanged.
    ResultKt.throwOnFailure($result); return $result;
  }

  public ContinuationWithContext(Continuation2 completion, CoroutineContext context) {
    super(completion, context);
  }
}
