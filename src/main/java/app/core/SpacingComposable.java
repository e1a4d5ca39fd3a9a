/*
 * Stores the arguments of a shimmer spacing call so it can be run as a two-argument function.
 * invoke takes a Composer and a boxed Integer, then calls ShimmerPlaceholders.MarginMedium or
 * ShimmerPlaceholders.SpaceStandard depending on p. It passes the four stored booleans, adjusted
 * changed flags and extraFlags. Every branch returns Unit.INSTANCE, the value a Function2 whose
 * Kotlin result is Unit must give.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SpacingComposable implements Function2 {
    public final boolean topFlag;
    public final boolean bottomFlag;
    public final boolean startFlag;
    public final boolean endFlag;
    public final int changedFlagsBase;
    public final int extraFlags;

    public final int p;

    /**
     * All values are kept as given and re-sent unchanged on every invoke, so repeated calls
     * reproduce the same placeholder call.
     */
    public SpacingComposable(boolean topFlag, boolean bottomFlag, boolean startFlag, boolean endFlag,int changedFlagsBase, int extraFlags, int p) {
        this.p = p;
        this.topFlag = topFlag;
        this.bottomFlag = bottomFlag;
        this.startFlag = startFlag;
        this.endFlag = endFlag;
        this.changedFlagsBase = changedFlagsBase;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // p 0 calls ShimmerPlaceholders.MarginMedium and p 1 calls
        // ShimmerPlaceholders.SpaceStandard. p 2 calls ShimmerPlaceholders.SpaceStandard, and
        // any other p calls ShimmerPlaceholders.MarginMedium.
        switch (p) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                // The unboxed second argument above is discarded; the cast still throws
                // ClassCastException for a non-Integer and NullPointerException for null. The
                // flags actually sent are changedFlagsBase with its lowest bit forced on, passed
                // through updateChangedFlags, e.g. a base of 6 goes in as 7.
                int flagsInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                ShimmerPlaceholders.MarginMedium(this.topFlag, this.bottomFlag, this.startFlag, this.endFlag, composer2, flagsInt, this.extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                if (p != 1) {
                    if (p != 2) {
                        Composer composer2 = (Composer) composer;
                        ((Integer) flags).intValue();
                        int flagsInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                        ShimmerPlaceholders.MarginMedium(this.topFlag, this.bottomFlag, this.startFlag, this.endFlag, composer2, flagsInt, this.extraFlags);
                        return Unit.INSTANCE;
                    } else {
                        Composer composer2 = (Composer) composer;
                        ((Integer) flags).intValue();
                        int flagsInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                        ShimmerPlaceholders.SpaceStandard(this.topFlag, this.bottomFlag, this.startFlag, this.endFlag, composer2, flagsInt, this.extraFlags);
                        return Unit.INSTANCE;
                    }
                } else {
                    Composer composer2 = (Composer) composer;
                    ((Integer) flags).intValue();
                    int flagsInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                    ShimmerPlaceholders.SpaceStandard(this.topFlag, this.bottomFlag, this.startFlag, this.endFlag, composer2, flagsInt, this.extraFlags);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
