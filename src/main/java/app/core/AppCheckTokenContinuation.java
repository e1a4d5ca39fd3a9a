/*
 * Holds the suspended state of a call to FirebaseAppCheckClient.getAppCheckToken$driver: the
 * client, the result passed in when the call resumes, and a label. When resumed, invokeSuspend
 * stores the result, sets the sign bit of label while keeping its lower bits, and calls the method
 * again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "FirebaseAppCheckClient.kt",
   l = {41},
   i = {},
   s = {},
   n = {},
   m = "getAppCheckToken",
   c = "app.galdeto.guardian.firebase.FirebaseAppCheckClient"
)
public final class AppCheckTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FirebaseAppCheckClient client;

   public AppCheckTokenContinuation(FirebaseAppCheckClient client, Continuation<? super AppCheckTokenContinuation> continuation) {
      super((Continuation) continuation);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.client.getAppCheckToken$driver(this);
   }
}
