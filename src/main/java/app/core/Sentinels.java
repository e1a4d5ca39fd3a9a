/*
 * Three distinct named Symbol objects, usable as marker values told apart by reference.
 */
package app.core;


import kotlinx.coroutines.internal.Symbol;
public final class Sentinels {
   public static final Symbol DONE = new Symbol("DONE");
   public static final Symbol NULL = new Symbol("NULL");
   public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
}
