/*
 * Supplies the app's CrashLogger from the component in AppComponentHolder, both as a Kotlin
 * property delegate through getValue and statically through getProviderCrashlytics. Neither path
 * caches the logger. Each call fetches it again, so the component must be available when the value
 * is read, not when the delegate is made.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class CrashlyticsProviderDelegate {
   public static final int $stable = 0;
   public static final CrashlyticsProviderDelegate.Companion Companion = new CrashlyticsProviderDelegate.Companion((DefaultConstructorMarker)null);

   public static final CrashLogger getProviderCrashlytics() {
      return Companion.getProviderCrashlytics();
   }

   public final CrashLogger getValue(Object thisRef, KProperty<?> property) {
      // Only property is checked. thisRef is ignored and may be null.
      Intrinsics.checkNotNullParameter(property, "property");
      return AppComponentHolder.INSTANCE.getComponentOrThrow().getProviderCrashlytics();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final CrashLogger getProviderCrashlytics() {
         return AppComponentHolder.INSTANCE.getComponentOrThrow().getProviderCrashlytics();
      }
   }
}
