/*
 * Returns a constant chosen by index. Index 1 yields a new ShapeSpec(3, 3, 2, 2) on every call,
 * and every other index, including unlisted ones, yields Unit.
 */
package app.core;

import kotlin.Unit;

public final class ConstantFunction implements Function0 {
   public final int index;

   public ConstantFunction(int index) {
      super();
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
         case 2:
         case 3:
            result = Unit.INSTANCE;
            break;
         case 1:
            result = new ShapeSpec(3, 3, 2, 2);
            break;
         default:
            result = Unit.INSTANCE;
      }

      return result;
   }
}
