/*
 * Two empty static methods, one for E and one for PI; neither body does anything.
 */
package app.core;

public class MathConstants {
   public static void getE$annotations() {}

   public static void getPI$annotations() {}
}
