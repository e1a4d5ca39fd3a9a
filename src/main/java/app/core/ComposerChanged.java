/*
 * Static bridges from typed values to Composer.changed, plus a set of empty hook methods. Each
 * changedX method passes its value to the matching Composer.changed overload and returns that
 * result. Composer.changed reports whether the value differs from the one stored at the composer's
 * current slot, and records the new value there. Callers therefore use these methods to decide
 * whether a group must run again or can be skipped.
 */
package app.core;

import androidx.compose.runtime.ComposeCompilerApi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.InternalComposeApi;

public final class ComposerChanged
{
  /**
   * The block only reads Composer.Companion into an unused local, so its one effect is to
   * initialize the Composer class when this class loads.
   */
  static
  {
    Composer.Companion localCompanion = Composer.Companion;
  }
  
  /**
   * Each primitive has its own method, so the value reaches the Composer.changed overload for its
   * type without being boxed to Object.
   */
  @ComposeCompilerApi
  public static boolean changedBoolean(Composer paramComposer, boolean paramBoolean)
  {
    return paramComposer.changed(paramBoolean);
  }
  
  @ComposeCompilerApi
  public static boolean changedByte(Composer paramComposer, byte paramByte)
  {
    return paramComposer.changed(paramByte);
  }
  
  @ComposeCompilerApi
  public static boolean changedChar(Composer paramComposer, char paramChar)
  {
    return paramComposer.changed(paramChar);
  }
  
  @ComposeCompilerApi
  public static boolean changedDouble(Composer paramComposer, double paramDouble)
  {
    return paramComposer.changed(paramDouble);
  }
  
  @ComposeCompilerApi
  public static boolean changedFloat(Composer paramComposer, float paramFloat)
  {
    return paramComposer.changed(paramFloat);
  }
  
  @ComposeCompilerApi
  public static boolean changedInt(Composer paramComposer, int paramInt)
  {
    return paramComposer.changed(paramInt);
  }
  
  @ComposeCompilerApi
  public static boolean changedLong(Composer paramComposer, long paramLong)
  {
    return paramComposer.changed(paramLong);
  }
  
  @ComposeCompilerApi
  public static boolean changedObject(Composer paramComposer, Object paramObject)
  {
    return paramComposer.changed(paramObject);
  }
  
  @ComposeCompilerApi
  public static boolean changedShort(Composer paramComposer, short paramShort)
  {
    return paramComposer.changed(paramShort);
  }
  
  /**
   * All six compose hooks have empty bodies, so calling them has no effect.
   */
  @ComposeCompilerApi
  public static void composeHookA() {}
  
  @ComposeCompilerApi
  public static void composeHookB() {}
  
  @ComposeCompilerApi
  public static void composeHookC() {}
  
  @ComposeCompilerApi
  public static void composeHookD() {}
  
  @ComposeCompilerApi
  public static void composeHookE() {}
  
  @ComposeCompilerApi
  public static void composeHookF() {}
  
  /**
   * Like the compose hooks, these three internal hooks have empty bodies.
   */
  @InternalComposeApi
  public static void internalHookA() {}
  
  @InternalComposeApi
  public static void internalHookB() {}
  
  @InternalComposeApi
  public static void internalHookC() {}
}
