/*
 * Draws a painter as an image inside a restart group, taking alignment, content scale,
 * description, alpha and colour filter from the ImageConfig. When tracing is active, the drawing
 * is bracketed by start and end trace events. After the group ends, a restart lambda is registered
 * that captures the same arguments, so recomposition can run the method again.
 */
package app.core;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

public final class LandscapistImageKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LandscapistImage(final ImageConfig imageConfig, final Modifier modifier, final Painter painter, Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(-1825163718);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1825163718, changed, -1, "com.skydoves.landscapist.LandscapistImage (LandscapistImage.kt:25)");
        }
        Alignment alignment = imageConfig.getAlignment();
        ContentScale contentScale = imageConfig.getContentScale();
        // The flags combine 8 with the caller's flags shifted left by three and masked by 896. For
        // example, changed 16 gives 128 & 896 = 128, so 136 is passed.
        ImageKt.Image(painter, imageConfig.getContentDescription(), modifier, alignment, contentScale, imageConfig.getAlpha(), imageConfig.getColorFilter(), $composer, 8 | ((changed << 3) & 896), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        // endRestartGroup can return null, and then no restart lambda is registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition
            final class RestartLambda extends ArityLambda implements TwoArgFunction {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int i) {
                    // The restart ORs in 1, so the low bit is set on every re-entry; for example,
                    // 136 becomes 137.
                    LandscapistImageKt.LandscapistImage(imageConfig, modifier, painter, $composer2, changed | 1);
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartLambda());
        }
    }
}
