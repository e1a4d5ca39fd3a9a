/*
 * Shared function object that turns an int into its decimal string, for example 42 into "42". The
 * number picker uses it as its default label. The generic invoke first unboxes any Number to an
 * int.
 */
package app.core;



import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class IntToStringMapper extends Lambda implements Function1 {
   public static final IntToStringMapper INSTANCE = new IntToStringMapper();

   public IntToStringMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Any Number is narrowed with intValue, so a Long or Double argument is truncated before
      // formatting. An argument that is not a Number throws ClassCastException.
      return this.invoke(((Number) value).intValue());
   }

   public final String invoke(int value) {
      return String.valueOf(value);
   }
}
