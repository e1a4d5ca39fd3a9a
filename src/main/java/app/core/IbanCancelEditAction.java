/*
 * A coroutine body that cancels an edit in IbanInteractor. When invoked, it clears the data
 * provider's waiting state and then updates the interactor's state through a StateReducer. It has
 * no suspension points, so it finishes within one invokeSuspend call.
 */
package app.core;

import kotlin.Unit;

@DebugMetadata(
   f = "IbanInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "cab.snapp.driver.financial.units.iban.IbanInteractor$cancelEdit$1"
)
public final class IbanCancelEditAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final IbanInteractor interactor;

   public IbanCancelEditAction(IbanInteractor interactor, Continuation<? super IbanCancelEditAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each run gets a fresh copy bound to the same interactor, so a single instance is never
      // resumed twice.
      return (Continuation<Unit>) (Continuation) (new IbanCancelEditAction(this.interactor, (Continuation) completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The returned marker is unused, since this body never suspends.
      IntrinsicsJvm.getCOROUTINE_SUSPENDED();
      // Rethrows any failure passed in before the body does its work.
      ResultKt.throwOnFailure(result);
      this.interactor.getDataProvider().setInWaitingState(false);
      // the state transform is selected by its id
      this.interactor.getState().update(new StateReducer(17));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((IbanCancelEditAction) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
