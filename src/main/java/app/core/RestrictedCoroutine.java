package app.core;

public abstract class RestrictedCoroutine extends BaseContinuation {
  public RestrictedCoroutine(Continuation2<Object> completion) {
    super(completion);
    // A null completion is accepted. Any other completion must carry exactly
    // CoroutineContextProvider.INSTANCE.
    if (completion != null && completion.getContext() != CoroutineContextProvider.INSTANCE)
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
  }

  @Override
  public CoroutineContext getContext() {
    return CoroutineContextProvider.INSTANCE;
  }
}
