/*
 * Serializable holder for a JavaScript function string, set through a builder-style method.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class JsFunction implements Serializable {

   public String function;

   public final String getFunction() {
      return function;
   }

   /**
    * @param function JavaScript function
    * @return JsFunction
    */
   public final JsFunction jsFunction(String function) {
      // Rejects null, stores the value and returns this so calls can be chained.
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
      return this;
   }
}
