/*
 * Composable helpers that build snapping fling behaviour for a LazyList. Each one fills unset
 * parameters from defaults chosen by bits in i2, then opens a replaceable group with its own key.
 * The three fling variants share one path: they get a remembered SnapperLayoutInfo from
 * rememberLazyListSnapperLayoutInfo_6a0pyJM and hand it to SnapperFlingFactory. The start and end
 * group calls must stay paired in every path.
 */
package app.core;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class SnapperComposables {
    @Composable
    public static final SnapperLayoutInfo rememberLazyListSnapperLayoutInfo_6a0pyJM(LazyListState lazyListState, Function2<? super SnapperLayoutItem, ? super SnapperViewport, Integer> alignment, float f, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        composer.startReplaceableGroup(-1050829263);
        // Each bit of i2 marks a parameter left at its default. For example, i2 = 6 sets bits 2
        // and 4, which gives centre alignment and 0 dp end padding.
        final Function2<? super SnapperLayoutItem, ? super SnapperViewport, Integer> center = (i2 & 2) != 0 ? ScrollPositionAlignments.INSTANCE.getCenter() : alignment;
        float endPadding = (i2 & 4) != 0 ? androidx.compose.ui.unit.Dp.constructor_impl(0) : f;
        composer.startReplaceableGroup(-3686552);
        boolean changed = composer.changed(lazyListState) | composer.changed(center);
        Object rememberedValue = composer.rememberedValue();
        // A new layout info is built only when the list state or the alignment changed, or when
        // nothing has been remembered yet. Otherwise the same instance survives recomposition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SnapperLayoutInfo(lazyListState, center, 0, 4, null);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        SnapperLayoutInfo snapperLayoutInfo = (SnapperLayoutInfo) rememberedValue;
        // End padding is not part of the remember key. It is converted to pixels with the current
        // density on every composition and written into the remembered object.
        snapperLayoutInfo.setEndContentPadding$lib_release(composer.consume(CompositionLocalsKt.getLocalDensity()).roundToPx_0680j_4(endPadding));
        composer.endReplaceableGroup();
        return snapperLayoutInfo;
    }

    @Composable
    public static final SnapperFlingBehavior rememberSnapperFlingBehavior_osbwsH8(LazyListState lazyListState, Function2<? super SnapperLayoutItem, ? super SnapperViewport, Integer> alignment, float f, DecayAnimationSpec<Float> decayAnimationSpec, AnimationSpec<Float> animationSpec, TripleArgFunction<? super SnapperLayoutItem, ? super Integer, ? super Integer, Integer> snapIndex, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        // snapIndex is checked for null here, but maximumFlingDistance in the sibling variant is
        // not.
        Intrinsics.checkNotNullParameter(snapIndex, "snapIndex");
        composer.startReplaceableGroup(-632875458);
        Function2<? super SnapperLayoutItem, ? super SnapperViewport, Integer> center = (i2 & 2) != 0 ? ScrollPositionAlignments.INSTANCE.getCenter() : alignment;
        float endPadding = (i2 & 4) != 0 ? androidx.compose.ui.unit.Dp.constructor_impl(0) : f;
        DecayAnimationSpec<Float> rememberSplineBasedDecay = (i2 & 8) != 0 ? SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0) : decayAnimationSpec;
        AnimationSpec<Float> springAnimationSpec = (i2 & 16) != 0 ? SnapperDefaults.INSTANCE.getSpringAnimationSpec() : animationSpec;
        // The caller's change flags are shifted and masked to line up with the callee's parameter
        // positions. The trailing 0 tells the callees that every argument is already resolved.
        SnapperFlingBehavior rememberSnapperFlingBehavior = SnapperFlingFactory.rememberSnapperFlingBehavior(rememberLazyListSnapperLayoutInfo_6a0pyJM(lazyListState, center, endPadding, composer, (i << 0) & 1022, 0), rememberSplineBasedDecay, springAnimationSpec, snapIndex, composer, (7168 & (i >> 6)) | 576, 0);
        composer.endReplaceableGroup();
        return rememberSnapperFlingBehavior;
    }

    @Composable
    public static final SnapperFlingBehavior rememberSnapperFlingBehavior_osbwsH8_2(LazyListState lazyListState, Function2<? super SnapperLayoutItem, ? super SnapperViewport, Integer> alignment, float f, DecayAnimationSpec<Float> decayAnimationSpec, AnimationSpec<Float> animationSpec, Function1<? super SnapperLayoutItem, Float> maximumFlingDistance, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        composer.startReplaceableGroup(-632871639);
        Function2<? super SnapperLayoutItem, ? super SnapperViewport, Integer> center = (i2 & 2) != 0 ? ScrollPositionAlignments.INSTANCE.getCenter() : alignment;
        float endPadding = (i2 & 4) != 0 ? androidx.compose.ui.unit.Dp.constructor_impl(0) : f;
        DecayAnimationSpec<Float> rememberSplineBasedDecay = (i2 & 8) != 0 ? SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0) : decayAnimationSpec;
        AnimationSpec<Float> springAnimationSpec = (i2 & 16) != 0 ? SnapperDefaults.INSTANCE.getSpringAnimationSpec() : animationSpec;
        // Bit 32 selects the default maximum fling distance from SnapperDefaults.
        Function1<? super SnapperLayoutItem, Float> flingDistance = (i2 & 32) != 0 ? SnapperDefaults.INSTANCE.getMaximumFlingDistance() : maximumFlingDistance;
        SnapperFlingBehavior rememberSnapperFlingBehavior = SnapperFlingFactory.rememberSnapperFlingBehavior(rememberLazyListSnapperLayoutInfo_6a0pyJM(lazyListState, center, endPadding, composer, (i << 0) & 1022, 0), rememberSplineBasedDecay, springAnimationSpec, flingDistance, composer, (7168 & (i >> 6)) | 576, 0);
        composer.endReplaceableGroup();
        return rememberSnapperFlingBehavior;
    }

    @Composable
    public static final SnapperFlingBehavior rememberSnapperFlingBehavior_TN_CM5M(LazyListState lazyListState, Function2<? super SnapperLayoutItem, ? super SnapperViewport, Integer> alignment, float f, DecayAnimationSpec<Float> decayAnimationSpec, AnimationSpec<Float> animationSpec, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        composer.startReplaceableGroup(-632873779);
        // All defaults are resolved here, with snapIndex always taken from SnapperDefaults, so 0
        // is passed as the mask and osbwsH8 applies no defaults of its own.
        SnapperFlingBehavior rememberSnapperFlingBehavior = rememberSnapperFlingBehavior_osbwsH8(lazyListState, (i2 & 2) != 0 ? ScrollPositionAlignments.INSTANCE.getCenter() : alignment, (i2 & 4) != 0 ? androidx.compose.ui.unit.Dp.constructor_impl(0) : f, (i2 & 8) != 0 ? SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0) : decayAnimationSpec, (i2 & 16) != 0 ? SnapperDefaults.INSTANCE.getSpringAnimationSpec() : animationSpec, SnapperDefaults.INSTANCE.getSnapIndex(), composer, (i << 0 & 14) | 36864 | (i << 0 & 112) | (i << 0 & 896), 0);
        composer.endReplaceableGroup();
        return rememberSnapperFlingBehavior;
    }
}
