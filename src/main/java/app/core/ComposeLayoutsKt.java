/*
 * Provides two composable wrappers that force a layout direction on their content:
 * LeftToRightLayout supplies LayoutDirection.Ltr and RightToLeftLayout supplies
 * LayoutDirection.Rtl through the LocalLayoutDirection composition local. Both then run the given
 * content inside that provider. Each follows the same restartable-group steps: compute dirty
 * change flags for content, skip the body when content is unchanged and the composer allows
 * skipping, emit trace events when tracing is on, and on exit register a lambda that calls the
 * same function again when its scope recomposes. Both the skip branch and the body fall through to
 * endRestartGroup, which balances the startRestartGroup at the top.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLayoutsKt {

   @Composable
   @ComposableInferredTarget(
      scheme = "[0[0]]"
   )
   public static final void LeftToRightLayout(final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed) {
      // Rejects a null content lambda before the restart group is opened, so a failure here leaves
      // no group unbalanced.
      Intrinsics.checkNotNullParameter(content, "content");
      $composer = $composer.startRestartGroup(923888479);
      int $dirty = $changed;
      // The bits selected by 14 hold content's change state; when the caller left them zero, the
      // composer compares the lambda instance and records 4 for changed or 2 for same. Example:
      // $changed 0 with an unchanged instance gives $dirty 2.
      if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changedInstance(content) ? 4 : 2);
      }

      // Masking with 11 keeps bit value 1 plus content's 2 and 8 bits; only the result 2 (content
      // same, nothing forcing) lets a skipping composer jump past the body. With $dirty 2 and
      // getSkipping() true, the provider is not re-entered.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(923888479, $dirty, -1, "app.galdeto.compose_uikit.utils.LeftToRightLayout (ComposeExtensions.kt:8)");
         }

         // Copied into a final local so the inner lambda can read the flags computed for this
         // call.
         final int dirty = $dirty;
         // Everything composed inside the wrapped lambda sees Ltr for LocalLayoutDirection; the
         // lambda is made through composableLambda on this composer and runs its own skip check
         // below.
         CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr)}, (Function2) ComposableLambdaKt.composableLambda($composer, -903163873, true, new Function2() {
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            @Composable
            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 11) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-903163873, $changed, -1, "app.galdeto.compose_uikit.utils.LeftToRightLayout.<anonymous> (ComposeExtensions.kt:9)");
                  }

                  // Forwards only content's own change bits (dirty & 14) from the outer call, so
                  // content gets the changed or same state computed above rather than the provider
                  // lambda's flags.
                  content.invoke($composer, dirty & 14);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }
         }), $composer, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }

      // A null scope means there is nothing to register; otherwise the lambda given to updateScope
      // reruns this function when the scope is recomposed.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2)(new Function2() {
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               // ORing in 1 sets the bit that the skip test at the top requires to be clear, so
               // the rerun executes the body instead of skipping it.
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               ComposeLayoutsKt.LeftToRightLayout(content, $composer, updatedFlags);
            }
         }));
      }

   }

   @Composable
   @ComposableInferredTarget(
      scheme = "[0[0]]"
   )
   public static final void RightToLeftLayout(final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(content, "content");
      // Same steps as LeftToRightLayout with its own group key; the provided direction is the only
      // difference.
      $composer = $composer.startRestartGroup(-2097737885);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.changedInstance(content) ? 4 : 2);
      }

      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2097737885, $dirty, -1, "app.galdeto.compose_uikit.utils.RightToLeftLayout (ComposeExtensions.kt:15)");
         }

         final int dirty = $dirty;
         // Provides Rtl instead of Ltr, so start and end inside content are mirrored relative to
         // LeftToRightLayout.
         CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl)}, (Function2) ComposableLambdaKt.composableLambda($composer, 370177059, true, new Function2() {
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            @Composable
            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 11) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(370177059, $changed, -1, "app.galdeto.compose_uikit.utils.RightToLeftLayout.<anonymous> (ComposeExtensions.kt:16)");
                  }

                  content.invoke($composer, dirty & 14);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }
         }), $composer, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((Function2)(new Function2() {
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
               // Reruns RightToLeftLayout, not the left-to-right variant, with the restart flag
               // set.
               ComposeLayoutsKt.RightToLeftLayout(content, $composer, updatedFlags);
            }
         }));
      }

   }
}
