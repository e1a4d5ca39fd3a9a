/*
 * Registers a select clause that fires after a timeout, given either in milliseconds or as a
 * duration value first converted to milliseconds.
 */
package app.core;

public final class SelectTimeoutKt {
   public static final <R> void onTimeout(SelectInstance<? super R> $this$onTimeout, long timeMillis, Function1<? super Continuation2<? super R>, ? extends Object> block) {
      $this$onTimeout.invoke(new OnTimeoutSelectClause(timeMillis).getSelectClause(), block);
   }

   public static final <R> void onTimeout_8Mi8wO0(SelectInstance<? super R> $this$onTimeout, long time, Function1<? super Continuation2<? super R>, ? extends Object> block) {
      // The duration is turned into milliseconds by DelayUtils and then passed to the millisecond
      // overload.
      onTimeout($this$onTimeout, DelayUtils.toDelayMillis_LRDsOJo(time), block);
   }
}
