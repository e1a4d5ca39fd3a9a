/*
 * Provides Compose helpers that turn a dp float into a Spacer size, sp text size or pixel count,
 * using the composition's current LocalDensity. SpacerHeight_8Feqmps and SpacerWidth_8Feqmps work
 * as restartable composables: they can skip when their size is unchanged, and they register
 * themselves to run again on recomposition. The other functions read and return a value: each
 * opens a replaceable group, consumes LocalDensity, converts through ComposeCompat, closes the
 * group and returns the number. All of them must run on the current composition's Composer.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DpExtensionsKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SpacerHeight_8Feqmps(final float height, Composer composer, final int changed) {
        // The restart group lets Compose re-run just this function later, and it has to be closed
        // by endRestartGroup below on both the skip and the emit path.
        Composer restartComposer = composer.startRestartGroup(-1380135317);
        int dirty = changed;
        // Bits 1 to 3 of changed (mask 14) say what the caller already knows about height. When
        // they are zero, the composer compares height itself and sets 4 if it changed or 2 if it
        // is the same.
        if ((changed & 14) == 0) {
            if (restartComposer.changed(height)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        }

        // The function skips only when dirty & 11 equals 2, meaning height is known to be
        // unchanged and the force bit 0 is clear, and the composer allows skipping. For example,
        // with changed = 0 and the same height, dirty = 2 and 2 & 11 = 2, so the previous Spacer
        // is kept.
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            // The trace start and end calls are each guarded by the same check, so an event that
            // is started is also ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1380135317, changed, -1, "app.galdeto.compose_uikit.extensions.SpacerHeight (dp_extension.kt:12)");
            }

            // The Spacer's only modifier is built from height by ComposeCompat, starting from the
            // empty Modifier.Companion.
            SpacerKt.Spacer(ComposeCompat.height_3ABfNKs(Modifier.Companion, height), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to move the composer past this group's contents, so the slot
            // table stays aligned with what was emitted before.
            restartComposer.skipToGroupEnd();
        }

        // The scope may be null, and only a non-null scope needs a block to run this function
        // again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer flags) {
                    // The re-run reuses the captured height and ORs in bit 0 of changed, which
                    // forces it past the skip check shown above.
                    DpExtensionsKt.SpacerHeight_8Feqmps(height, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }

    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SpacerWidth_8Feqmps(final float width, Composer composer, final int changed) {
        // Same group handling as SpacerHeight_8Feqmps, applied to width under its own group key.
        Composer restartComposer = composer.startRestartGroup(1816194028);
        int dirty = changed;
        // If the caller gives no stability bits, the composer compares width: 4 means it changed,
        // 2 means it is the same.
        if ((changed & 14) == 0) {
            if (restartComposer.changed(width)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        }

        // The function skips only when width is known to be unchanged, the call is not forced, and
        // the composer is skipping.
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1816194028, changed, -1, "app.galdeto.compose_uikit.extensions.SpacerWidth (dp_extension.kt:15)");
            }

            // This modifier is built from width only, through ComposeCompat, and no height is set
            // on it here.
            SpacerKt.Spacer(ComposeCompat.width_3ABfNKs(Modifier.Companion, width), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer flags) {
                    // The restart sets the force bit, so the Spacer is emitted again with the
                    // captured width.
                    DpExtensionsKt.SpacerWidth_8Feqmps(width, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }

    }

    @Composable
    public static final long getTextSp(float dpValue, Composer composer, int changed) {
        // The replaceable group keeps this read at a stable slot position, and it must be closed
        // by endReplaceableGroup before the return.
        composer.startReplaceableGroup(176490110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(176490110, changed, -1, "app.galdeto.compose_uikit.extensions.<get-textSp> (dp_extension.kt:23)");
        }

        // consume records this call as a reader of LocalDensity, so a change of density recomposes
        // the callers and they get a fresh sp value.
        long it = ComposeCompat.toSp_0xMU5do(composer.consume(CompositionLocalsKt.getLocalDensity()), dpValue);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // The group is closed after the trace ends, in reverse order of opening.
        composer.endReplaceableGroup();
        return it;
    }

    @Composable
    public static final long textSp_8Feqmps(float dpValue, Composer composer, int changed) {
        // Gives the same result as getTextSp for the same dpValue; only the group key and the
        // trace label differ.
        composer.startReplaceableGroup(-1400329465);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1400329465, changed, -1, "app.galdeto.compose_uikit.extensions.textSp (dp_extension.kt:18)");
        }

        long it = ComposeCompat.toSp_0xMU5do(composer.consume(CompositionLocalsKt.getLocalDensity()), dpValue);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return it;
    }

    @Composable
    public static final float getSizePx(float dpValue, Composer composer, int changed) {
        composer.startReplaceableGroup(1625573953);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1625573953, changed, -1, "app.galdeto.compose_uikit.extensions.<get-sizePx> (dp_extension.kt:34)");
        }

        // Returns a float pixel value with no rounding applied in this method.
        float it = ComposeCompat.toPx_0680j_4(composer.consume(CompositionLocalsKt.getLocalDensity()), dpValue);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return it;
    }

    @Composable
    public static final float sizePx_8Feqmps(float dpValue, Composer composer, int changed) {
        composer.startReplaceableGroup(1014347193);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1014347193, changed, -1, "app.galdeto.compose_uikit.extensions.sizePx (dp_extension.kt:28)");
        }

        // Same conversion as getSizePx under a different group key.
        float it = ComposeCompat.toPx_0680j_4(composer.consume(CompositionLocalsKt.getLocalDensity()), dpValue);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return it;
    }

    @Composable
    public static final int sizeRoundPx_8Feqmps(float dpValue, Composer composer, int changed) {
        composer.startReplaceableGroup(1299604970);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1299604970, changed, -1, "app.galdeto.compose_uikit.extensions.sizeRoundPx (dp_extension.kt:31)");
        }

        // Returns an int pixel count through roundToPx, unlike sizePx_8Feqmps, which returns a
        // float.
        int it = ComposeCompat.roundToPx_0680j_4(composer.consume(CompositionLocalsKt.getLocalDensity()), dpValue);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return it;
    }
}
