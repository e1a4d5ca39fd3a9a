/*
 * A three-argument suspend callback takes a coroutine scope, a float and a continuation, and sets
 * the given Boolean state to false whenever it is invoked; the float is ignored.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "cab.snapp.driver.ride.units.inride.view.components.InRideDetailBottomSheetKt$InRideBottomSheet$1$3$1",
   f = "InRideDetailBottomSheet.kt",
   i = {},
   l = {},
   m = "invokeSuspend",
   n = {},
   s = {}
)
public final class HideSheetLambda extends SuspendLambda implements TripleArgFunction {

   public final MutableState<Boolean> state;

   public HideSheetLambda(MutableState<Boolean> state, Continuation<? super HideSheetLambda> completion) {
      // Arity 3 tells the coroutine runtime how many arguments invoke expects.
      super(3, (Continuation) completion);
      this.state = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the resumed result carries a failure, so a failed resume never clears the
      // state.
      ResultKt.throwOnFailure(result);
      // Setting false is the only effect; there is no suspension point, so the call finishes at
      // once and returns Unit.
      this.state.setValue(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object scope, Object value, Object completion)
   {
      return invoke((CoroutineScope) scope, ((Number) value).floatValue(), (Continuation<? super Unit>) completion);
   }

   public final Object invoke(CoroutineScope scope, float value, Continuation<? super Unit> completion) {
      // A fresh instance per call keeps each invocation's continuation separate while sharing the
      // same state object.
      return new HideSheetLambda(this.state, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }
}
