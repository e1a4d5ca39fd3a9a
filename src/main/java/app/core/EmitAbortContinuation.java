/*
 * Holds the suspended state of the emitAbort function: the last result, the state label and the
 * flow collector it was working on. invokeSuspend saves the result, sets the sign bit of label to
 * mark a resumption, and calls back into the function with this object, which then supplies the
 * state in place of the null arguments.
 */
package app.core;

@DebugMetadata(
   c = "kotlinx.coroutines.flow.FlowKt__LimitKt",
   f = "Limit.kt",
   i = {0},
   l = {73},
   m = "emitAbort$FlowKt__LimitKt",
   n = {"$this$emitAbort"},
   s = {"L$0"}
)
public final class EmitAbortContinuation<T> extends ContinuationImpl {
   public Object result;
   public int label;
   public FlowCollector flow;

   public EmitAbortContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return FlowKt__LimitKt._access$emitAbort$FlowKt__LimitKt(null, null, this);
   }
}
