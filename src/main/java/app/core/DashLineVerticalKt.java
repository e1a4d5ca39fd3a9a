/*
 * Draws a thin gray dashed line from top to bottom through the middle of a 5 dp wide canvas, and
 * offers a themed preview of it. DashLineVertical reads the stroke thickness from a dimension
 * resource and the color from the theme. It remembers a draw lambda keyed on both, and registers a
 * restart lambda so the composable can run again with the same modifier. The preview wraps a
 * stored content lambda in VionaTheme.
 */
package app.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.galdeto.compose_uikit.R;

import kotlin.Unit;

public final class DashLineVerticalKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DashLineVertical(final Modifier modifier, Composer $composer, final int $$changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer2 = $composer.startRestartGroup(201260675);
        int $dirty = $$changed;
        // When the caller's mask leaves the modifier bits (0xe) clear, the modifier's state is
        // unknown, so changed(modifier) decides: 4 marks it changed and 2 marks it the same.
        if (($$changed & 0xe) == 0) {
            $dirty |= $composer2.changed(modifier) ? 4 : 2;
        }
        // 0xb keeps bit 0 and the modifier's bits, and a result of exactly 2 means no forced run
        // and an unchanged modifier, so the body is skipped if the composer allows it. Example:
        // $$changed 0 with an equal modifier gives $dirty 2, which skips, while a new modifier
        // gives 4, which draws.
        if (($dirty & 0xb) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(201260675, $$changed, -1, "app.galdeto.compose_uikit.components.line.DashLineVertical (DashLineVertical.kt:16)");
            }
            final float thickness = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_xxsmall, $composer2, 0);
            final long grayColor = UikitTheme.INSTANCE.getUikitColors($composer2, 6).getGray03($composer2, 0);
            // The width is fixed at 5 dp on top of the caller's modifier, and the height is left
            // to the modifier and the parent's constraints.
            Modifier modifierWidth = SizeKt.width_3ABfNKs(modifier, Dp.constructor_impl(5));
            Dp thicknessKey = Dp.box_impl(thickness);
            Color colorKey = Color.box_impl(grayColor);
            $composer2.startReplaceableGroup(511388516);
            // The non-short-circuit | runs both changed calls on every pass, so each key is
            // compared and stored. The lambda is rebuilt only when thickness or color differs or
            // when nothing was remembered yet.
            boolean invalid = $composer2.changed(thicknessKey) | $composer2.changed(colorKey);
            Object onDraw = $composer2.rememberedValue();
            if (invalid || onDraw == Composer.Companion_2.getEmpty()) {
                // draws a dashed vertical line through the horizontal center
                final class DrawDashLine extends LambdaBase implements Function1 {
                    public DrawDashLine() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((DrawScope) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope $this$Canvas) {
                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                        float canvasHeight = Size.getHeight_impl($this$Canvas.getSize_NH_jbRc());
                        // Dash and gap are each 12.5 px with zero phase, so a canvas 100 px tall
                        // shows four dashes.
                        PathEffect pathEffect = PathEffect.Companion_2.dashPathEffect(new float[]{12.5F, 12.5F}, 0.0F);
                        $this$Canvas.getDensity();
                        float strokeWidth = $this$Canvas.toPx_0680j_4(thickness);
                        float canvasWidth = Size.getWidth_impl($this$Canvas.getSize_NH_jbRc());
                        float s$iv = 2;
                        // Both ends sit at half the canvas width. A 5 dp canvas at density 2 is 10
                        // px wide, so the line runs from (5, 0) to (5, height).
                        long start = OffsetKt.Offset(canvasWidth / s$iv, 0.0F);
                        long end = OffsetKt.Offset(Size.getWidth_impl($this$Canvas.getSize_NH_jbRc()) / s$iv, canvasHeight);
                        CanvasDrawing.drawLine($this$Canvas, grayColor, start, end, strokeWidth, 0, pathEffect, 0.0F, null, 0, 464, null);
                    }
                }
                onDraw = new DrawDashLine();
                $composer2.updateRememberedValue(onDraw);
            }
            $composer2.endReplaceableGroup();
            CanvasKt.Canvas(modifierWidth, (Function1) onDraw, $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the registered
        // lambda calls DashLineVertical again with the same modifier and with the mask's bit 0
        // set.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartDashLine extends LambdaBase implements Function2 {
                public RestartDashLine() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $force) {
                    DashLineVerticalKt.DashLineVertical(modifier, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartDashLine());
        }
    }

    public static final void _access$DashLineVerticalPreview(Composer $composer, int $$changed) {
        Composer $composer2 = $composer.startRestartGroup(-2103997650);
        // The preview has no parameters, so it skips only when $$changed is 0 and the composer is
        // skipping.
        if ($$changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2103997650, $$changed, -1, "app.galdeto.compose_uikit.components.line.DashLineVerticalPreview (DashLineVertical.kt:37)");
            }
            VionaThemeKt.VionaTheme(false, DashLineVerticalSingletons.INSTANCE.getLambda_1$compose_uikit_release(), $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DashLineVerticalPreviewRestart($$changed));
        }
    }
}
