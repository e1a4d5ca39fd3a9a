/*
 * Arithmetic in the prime field of 929 elements used by PDF417 error correction. The exp and log
 * tables are built from generator 3, and PDF417_GF is the shared instance.
 */
package app.core;

public final class PDF417Field {
   public static final PDF417Field PDF417_GF = new PDF417Field();
   public final int[] expTable = new int[929];
   public final int[] logTable = new int[929];
   public final PDF417Polynomial one;
   public final PDF417Polynomial zero;


   public PDF417Field() {
      int value = 1;

      for(int index = 0; index < 929; ++index) {
         this.expTable[index] = value;
         value = value * 3 % 929;
      }

      // Only 928 entries are logged because 3^928 wraps back to 1; logTable[1] keeps 0, which
      // comes from index 0.
      for(int index = 0; index < 928; ++index) {
         this.logTable[this.expTable[index]] = index;
      }

      this.zero = new PDF417Polynomial(this, new int[]{0});
      this.one = new PDF417Polynomial(this, new int[]{1});
   }

   public final int add(int first, int second) {
      return (first + second) % 929;
   }

   public final int inverse(int value) {
      if(value != 0) {
         // Computes 3^(928 - log v); for example, v = 3 has log 1, which gives expTable[927].
         value = this.expTable[928 - this.logTable[value]];
         return value;
      } else {
         throw new ArithmeticException();
      }
   }

   public final int multiply(int first, int second) {
      return first != 0 && second != 0?this.expTable[(this.logTable[first] + this.logTable[second]) % 928]:0;
   }
}
