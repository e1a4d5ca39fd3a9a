package app.core;

public final class EmptyContinuation implements Continuation2<Object> {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   public static final CoroutineContextProvider context;

   static {
      context = CoroutineContextProvider.INSTANCE;
   }

   private EmptyContinuation() {
   }

   @Override
   public CoroutineContext getContext() {
      return context;
   }

   /**
    * The result is ignored, so values and failures passed here are dropped.
    */
   @Override
   public void resumeWith(Object result) {
   }
}
