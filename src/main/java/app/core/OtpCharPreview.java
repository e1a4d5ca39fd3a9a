/*
 * Preview composable that renders OtpView showing "45" with the theme's secondary character colors
 * and a text callback that ignores input. It skips its work when Compose reports that nothing
 * changed.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class OtpCharPreview extends Lambda implements Function2 {

  public static final OtpCharPreview INSTANCE = new OtpCharPreview();

  public OtpCharPreview() {
    super(2);
  }

  @Override
  public Object invoke(Object var1, Object var2) {
    this.invoke((Composer)var1, ((Number)var2).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void invoke(Composer $composer, int $changed) {
    // Work is skipped only when the masked changed bits equal 2 and the composer is skipping; in
    // that case skipToGroupEnd keeps the previous output.
    if ((($changed & 11) != 2) || !$composer.getSkipping()) {
      // Tracing starts and ends only while a trace is in progress, and the event is keyed with the
      // same number used for this lambda in ComposableSingletonsCommon.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1726589235, $changed, -1, "app.galdeto.compose_uikit.otp.ComposableSingletons$OtpViewKt.lambda-1.<anonymous> (OtpView.kt:322)");
      }

      UikitTheme theme = UikitTheme.INSTANCE;
      long borderColor = theme.getComponents($composer, 6).getChar().getSecondary($composer, 0).getBorderColor($composer, 0);
      OtpViewKt.OtpView_nwNocps(null, "45", null,
          theme.getComponents($composer, 6).getChar().getSecondary($composer, 0).getContentColor($composer, 0),
          borderColor,
          theme.getComponents($composer, 6).getChar().getSecondary($composer, 0).getBackgroundColor($composer, 0),
          0L, 0.0F, 0, 1, false, false, null, null, OtpTextCallback.INSTANCE, $composer, 805306416, 24576, 15813);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   } else {
      $composer.skipToGroupEnd();
   }

}

}
