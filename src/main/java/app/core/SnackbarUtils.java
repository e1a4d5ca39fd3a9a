/*
 * Composable container that sets up snackbar hosting for everything in content. It resolves
 * defaulted parameters and remembers one SnackbarHostState, one SnackbarHostController built on
 * that state, and one SnackBarController that forwards show and dismiss calls to the host
 * controller. It then provides that controller through localProviderSnackbarImp around a
 * transparent Scaffold. The Scaffold's snackbar slot shows the host state and its body is the
 * caller's content. It also registers a restart lambda that calls itself again with the resolved
 * values.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class SnackbarUtils {
    /**
     * Static local whose default factory is DefaultSnackbarProvider, so reading it where no value
     * has been provided throws IllegalStateException instead of returning a controller.
     */
    public static final ProvidableCompositionLocal<SnackBarController> localProviderSnackbarImp = CompositionLocalKt.staticCompositionLocalOf(DefaultSnackbarProvider.INSTANCE);

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void VionaSnackbarContainer(CoroutineScope coroutineScope, boolean overrideStatusBarColor,
            Arrangement.Vertical vertical, Modifier modifier, TextStyle style, TextStyle style1,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(content, "content");
        // Everything up to endRestartGroup runs inside this restart group, and the key must stay
        // stable for the composer to match it across recompositions.
        Composer composer1 = composer.startRestartGroup(-2042736447);
        // Bits of 'defaults' mark parameters that fall back to their default value.
        if ((defaults & 2) != 0) {
            overrideStatusBarColor = false;
        }
        Arrangement.Vertical top;
        // Default mask bit k stands for parameter k, counting coroutineScope as 0: 2 is
        // overrideStatusBarColor, 4 the arrangement, 8 the modifier, and 0x10 and 0x20 the two
        // text styles.
        if ((defaults & 4) != 0) {
            top = Arrangement.INSTANCE.getTop();
        } else {
            top = vertical;
        }
        Modifier modifier1;
        if ((defaults & 8) != 0) {
            modifier1 = Modifier.Companion_2;
        } else {
            modifier1 = modifier;
        }
        TextStyle style2;
        int dirty;
        if ((defaults & 0x10) != 0) {
            style2 = composer1.consume(TextKt.getLocalTextStyle());
            // A default style comes from LocalTextStyle, not from the caller, so its change slot
            // (bits 13 to 15, mask 0xe000) is cleared and the caller's flags for it are not
            // trusted.
            dirty = changed & ~0xe000;
        } else {
            style2 = style;
            dirty = changed;
        }
        TextStyle style3;
        if ((defaults & 0x20) != 0) {
            style3 = composer1.consume(TextKt.getLocalTextStyle());
            // Same for the action style, whose change slot is bits 16 to 18.
            dirty &= ~0x70000;
        } else {
            style3 = style1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2042736447, dirty, -1,
                    "app.galdeto.compose_uikit.components.snackbar.VionaSnackbarContainer (SnackbarUtils.kt:104)");
        }
        // The three remember groups share one key and rely on call order, so reordering them or
        // making one conditional would hand each the wrong stored value.
        composer1.startReplaceableGroup(-492369756);
        Object rememberedState = composer1.rememberedValue();
        Composer.Companion companion = Composer.Companion_2;
        // The Empty sentinel means nothing is stored at this slot yet, so a new host state is
        // created once and kept for later recompositions.
        if (rememberedState == companion.getEmpty()) {
            rememberedState = new SnackbarHostState();
            composer1.updateRememberedValue(rememberedState);
        }
        composer1.endReplaceableGroup();
        SnackbarHostState state = (SnackbarHostState) rememberedState;
        composer1.startReplaceableGroup(-492369756);
        Object rememberedHostController = composer1.rememberedValue();
        if (rememberedHostController == companion.getEmpty()) {
            // Built from the host state remembered just above, so both share that state.
            rememberedHostController = new SnackbarHostController(state);
            composer1.updateRememberedValue(rememberedHostController);
        }
        composer1.endReplaceableGroup();
        SnackbarHostController hostController = (SnackbarHostController) rememberedHostController;
        composer1.startReplaceableGroup(-492369756);
        Object rememberedController = composer1.rememberedValue();
        if (rememberedController == companion.getEmpty()) {
            // The controller is remembered with no keys, so it keeps the arguments captured on the
            // first composition even if later calls pass different values.
            final boolean overrideColor = overrideStatusBarColor;
            rememberedController = new SnackBarController() {
                public final boolean overrideStatusBarColor;
                public final Arrangement.Vertical snackBarArrangement;
                public final Modifier defaultSnackBartModifier;
                public final TextStyle defaultTextStyle;
                public final TextStyle defaultActionTextStyle;

                {
                    this.overrideStatusBarColor = overrideColor;
                    this.snackBarArrangement = top;
                    this.defaultSnackBartModifier = modifier1;
                    this.defaultTextStyle = style2;
                    this.defaultActionTextStyle = style3;
                }

                @Override
                public void dismissSnackBar() {
                    hostController.dismissSnackBar();
                }

                @Override
                public TextStyle getDefaultActionTextStyle() {
                    return this.defaultActionTextStyle;
                }

                @Override
                public Modifier getDefaultSnackBartModifier() {
                    return this.defaultSnackBartModifier;
                }

                @Override
                public TextStyle getDefaultTextStyle() {
                    return this.defaultTextStyle;
                }

                @Override
                public boolean getOverrideStatusBarColor() {
                    return this.overrideStatusBarColor;
                }

                @Override
                public Arrangement.Vertical getSnackBarArrangement() {
                    return this.snackBarArrangement;
                }

                @Override
                public void showSnackbarInApp(SnackbarVisualsState snackbarVisuals, boolean removePrevious) {
                    Intrinsics.checkNotNullParameter(snackbarVisuals, "snackbarVisuals");
                    // Uses the coroutineScope passed to the container, while showSnackbarInUnit
                    // takes its scope from the caller; both reach the same host controller.
                    hostController.showSnackbar(coroutineScope, snackbarVisuals, removePrevious);
                }

                @Override
                public void showSnackbarInUnit(SnackbarVisualsState snackbarVisuals, boolean removePrevious,
                        CoroutineScope coroutineScope) {
                    Intrinsics.checkNotNullParameter(snackbarVisuals, "snackbarVisuals");
                    Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
                    hostController.showSnackbar(coroutineScope, snackbarVisuals, removePrevious);
                }
            };
            composer1.updateRememberedValue(rememberedController);
        }
        composer1.endReplaceableGroup();
        SnackBarController snackBarController = (SnackBarController) rememberedController;
        SnackbarHostState hostState = state;
        // Copies of the state and dirty flags captured by the Scaffold lambdas; the content's flag
        // slot is later read from flags.
        int flags = dirty;
        final class ScaffoldContent extends Lambda implements Function2 {
            public ScaffoldContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(Composer composer2, int innerChanged) {
                // 0xb masked to 2 means no change was reported and no recomposition was forced, so
                // with skipping allowed the Scaffold is not recomposed.
                if ((innerChanged & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(941659521, innerChanged, -1,
                                "app.galdeto.compose_uikit.components.snackbar.VionaSnackbarContainer.<anonymous> (SnackbarUtils.kt:154)");
                    }
                    // Material3 Scaffold with snackbarHost, a transparent container color and
                    // content supplied. Default mask 439 (binary 110110111) leaves only bits 3, 6
                    // and 9 clear, which are those three arguments, so all others take their
                    // defaults.
                    ScaffoldKt.Scaffold_TvnljyQ(null, null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer2, -2074023097, true, new SnackbarContentHost(hostState)),
                            null, 0, Color.Companion.getTransparent_0d7_KjU(), 0L, null,
                            (Function3) ComposableLambdaKt.composableLambda(composer2, 447706512, true, new SnackbarPaddingContainer(content, flags)),
                            composer2, 806882304, 439);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Provides this controller to everything composed in ScaffoldContent, so the content and
        // snackbar host below can read it through localProviderSnackbarImp.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{localProviderSnackbarImp.provides(snackBarController)},
                (Function2) ComposableLambdaKt.composableLambda(composer1, 941659521, true, new ScaffoldContent()), composer1, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means this call read nothing that could invalidate it, so no restart lambda
        // is registered.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            boolean restartOverrideColor = overrideStatusBarColor;
            Arrangement.Vertical restartArrangement = top;
            Modifier restartModifier = modifier1;
            TextStyle restartTextStyle = style2;
            TextStyle restartActionTextStyle = style3;
            final class RestartContainer extends Lambda implements Function2 {
                public RestartContainer() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // Setting bit 0 of the original changed flags forces the restarted call to
                    // recompose rather than skip. Defaults are passed unchanged, so defaulted
                    // parameters are resolved again.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int defaultFlags = defaults;
                    SnackbarUtils.VionaSnackbarContainer(coroutineScope, restartOverrideColor, restartArrangement,
                            restartModifier, restartTextStyle, restartActionTextStyle, content, composer2,
                            updateChangedFlags, defaultFlags);
                }
            }
            scope.updateScope(new RestartContainer());
        }
    }

    public static final ProvidableCompositionLocal<SnackBarController> getLocalProviderSnackbarImp() {
        return localProviderSnackbarImp;
    }
}
