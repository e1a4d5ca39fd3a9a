/*
 * A composable that draws a RatingBar with the given rating and the theme's yellow colour,
 * forwarding rating changes to updateRatingReason through a remembered wrapper. Change flags
 * decide whether it can skip, and a restart lambda lets the runtime recompose it alone.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/** Rating bar composable. */
public final class RatingBarViewKt {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public static final void RatingBarView(float rating, Function1<? super Float, Unit> updateRatingReason,
      Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(updateRatingReason, "updateRatingReason");
    Composer restartComposer = composer.startRestartGroup(390601997);
    int dirty;
    // Bits 0xe describe rating; if the caller left them unset, the value is compared with the last
    // one, giving 4 for changed and 2 for unchanged.
    if ((changed & 0xe) == 0) {
      dirty = (restartComposer.changed(rating) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x70) == 0) {
      // The same for the callback in bits 0x70: 32 means changed and 16 means unchanged.
      dirty |= restartComposer.changedInstance(updateRatingReason) ? 32 : 16;
    }
    // 0x5b masks one bit of each parameter's state plus bit 0; a result of 18 (2 | 16) means both
    // are known unchanged, so it skips when the composer allows.
    if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      restartComposer.startReplaceableGroup(2093753352);
      int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object remembered = restartComposer.rememberedValue();
      // The wrapper is rebuilt only when the callback changed or nothing was remembered, so
      // otherwise RatingBar receives the same lambda instance.
      if (callbackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
        remembered = new IndexedFunctionLambda(updateRatingReason, 10);
        restartComposer.updateRememberedValue(remembered);
      }
      Function1 onRatingChange = (Function1) remembered;
      restartComposer.endReplaceableGroup();
      RatingBarKt.RatingBar_ww6aTOc(rating, 0, onRatingChange,
          AppTheme.INSTANCE.getExtraColors(restartComposer, AppTheme.$stable).getYellow_0d7_KjU(),
          restartComposer, dirty & 0xe, 2);
    }
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // The restart lambda captures the original changed flags, not dirty, so a restart works the
      // flags out again.
      scope.updateScope(new RatingBarViewRestartLambda(rating, updateRatingReason, changed));
    }
  }
}
