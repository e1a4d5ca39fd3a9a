/*
 * Success-colored palette for components: background and border both use the theme's green,
 * content is white, and the disabled background and disabled text use the theme's gray01 and
 * gray04. Each getter looks its color up afresh on every call, wrapping the lookup in its own
 * replaceable group with a trace event while tracing is active. copy_zjMxDiM has no logic of its
 * own and hands everything to the defaults helper.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class SuccessComponentPalette implements ComponentPalette {
  @Override
  @Composable
  public ComponentPalette copy_zjMxDiM(long backgroundColor, long borderColor, long contentColor,
      long disabledBackgroundColor, long disabledTextColor, Composer $composer, int $changed, int $default) {
    // Passes this palette, all five colors and the composer arguments unchanged to
    // ComponentPalette.ColorPaletteDefaults, which builds the copy.
    return ComponentPalette.ColorPaletteDefaults.copy_zjMxDiM(this, backgroundColor, borderColor, contentColor,
        disabledBackgroundColor, disabledTextColor, $composer, $changed, $default);
  }

  @Override
  @Composable
  public long getBackgroundColor(Composer $composer, int $changed) {
    // The start and end of the group must stay paired around the lookup; returning before
    // endReplaceableGroup would leave the group open.
    $composer.startReplaceableGroup(1311677090);
    // traceEventStart and traceEventEnd run only while tracing is in progress, bracketing the
    // color lookup.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1311677090,$changed,-1,"app.galdeto.compose_uikit.palette.SuccessComponent.<get-palette>.<no name provided>.<get-backgroundColor> (ComponentPalette.kt:66)");
    }

    // Background and border each make their own theme lookup of the same green, so changing the
    // expression in one getter leaves the other unchanged.
    long color=UikitTheme.INSTANCE.getUikitColors( $composer, 6).getGreen($composer, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return color;
  }

  @Override
  @Composable
  public long getBorderColor(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-735157474);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-735157474,$changed,-1,"app.galdeto.compose_uikit.palette.SuccessComponent.<get-palette>.<no name provided>.<get-borderColor> (ComponentPalette.kt:69)");
    }

    // Returns the same green as getBackgroundColor.
    long color = UikitTheme.INSTANCE.getUikitColors( $composer, 6).getGreen($composer, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return color;
  }

  @Override
  @Composable
  public long getContentColor(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(719070176);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(719070176,$changed,-1,"app.galdeto.compose_uikit.palette.SuccessComponent.<get-palette>.<no name provided>.<get-contentColor> (ComponentPalette.kt:72)");
    }

    // The only getter that does not read UikitTheme; its white comes from ComposeCompat.
    long color = ComposeCompat.getWhite_0d7_KjU();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return color;
  }

  @Override
  @Composable
  public long getDisabledBackgroundColor(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(1324127962);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1324127962,$changed,-1,"app.galdeto.compose_uikit.palette.SuccessComponent.<get-palette>.<no name provided>.<get-disabledBackgroundColor> (ComponentPalette.kt:74)");
    }

    // The disabled state drops the green: gray01 here for the background and gray04 in
    // getDisabledTextColor for text.
    long color = UikitTheme.INSTANCE.getUikitColors( $composer, 6).getGray01($composer, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return color;
  }

  @Override
  @Composable
  public long getDisabledTextColor(Composer $composer, int $changed) {
    $composer.startReplaceableGroup(-1572647592);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1572647592,$changed,-1,"app.galdeto.compose_uikit.palette.SuccessComponent.<get-palette>.<no name provided>.<get-disabledTextColor> (ComponentPalette.kt:76)");
    }

    long color = UikitTheme.INSTANCE.getUikitColors( $composer, 6).getGray04($composer, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceableGroup();
    return color;
  }
}
