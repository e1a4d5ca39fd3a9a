/*
 * Composable lambda that draws a full-screen dialog body with a star icon, the title "Title" and a
 * fixed sample message. Its single instance is wrapped by FullScreenDialogSingletons under the
 * same key 1028771027 that is used for its trace events here. The generic invoke unboxes the
 * change flags and delegates to the typed invoke, which either renders the body or skips it.
 */
package app.core;

import app.galdeto.compose_uikit.R;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 of (Composer, change flags), created with arity 2.
 */
public final class DialogBodyContent extends Lambda implements Function2 {
  public static final DialogBodyContent INSTANCE = new DialogBodyContent();

  public DialogBodyContent() {
    super(2);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Bridge for callers that see only Function2: the flags arrive boxed as a Number and are
    // unboxed to int before the typed invoke runs.
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void invoke(Composer composer, int $changed) {
    // The body is skipped only when both hold: the flags masked with 11 equal 2, and the composer
    // reports skipping. In every other case the dialog body is composed again.
    if ((($changed & 11) != 2) || !composer.getSkipping()) {
      // Trace calls run only while a trace is active, and the start and end calls bracket exactly
      // the composed content.
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(1028771027, $changed, -1, "app.galdeto.compose_uikit.components.modalDialog.ComposableSingletons$FullScreenDialogBodyKt.lambda-1.<anonymous> (FullScreenDialogBody.kt:74)");
      FullScreenDialogBodyKt.FullScreenDialogBody_ww6aTOc(
          PainterResources_androidKt.painterResource(R.drawable.ic_star_24dp, composer, 0),
          "Title",
          "This is the message of the dialog that will be displayed in full screen.",
          0L,
          composer,
          440,
          8);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    } else {
      // Skipping leaves the previously composed group in place.
      composer.skipToGroupEnd();
    }
  }
}
