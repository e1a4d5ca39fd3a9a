/*
 * Captures the arguments of one CarouselComponent call so that call can be replayed later. The
 * constructor stores the modifier, items, start index, looping flag, state, item content and two
 * flag ints. Given a Composer, invoke passes all of them back to CarouselComponent and returns
 * Unit. The int handed to invoke is unboxed but not used; the stored changed flags are used
 * instead.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

public final class CarouselComposable implements Lambda2 {
    /**
     * Changed flags from the captured call; invoke sets their lowest bit and passes the result
     * through updateChangedFlags before reusing them.
     */
    public final int $$changed;
    /**
     * Passed through to CarouselComponent unchanged on every replay.
     */
    public final int $$default;
    public final LazyItemContent $componentFunction;
    public final boolean $looping;
    public final Modifier $modifier;
    public final List $items;
    public final int $startIndex;
    public final CarouselState $state;

    public CarouselComposable(Modifier modifier, List items, int startIndex, boolean looping, CarouselState carouselState, LazyItemContent lazyItemContent, int changed, int defaults) {
        this.$modifier = modifier;
        this.$items = items;
        this.$startIndex = startIndex;
        this.$looping = looping;
        this.$state = carouselState;
        this.$componentFunction = lazyItemContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Modifier is the only stored object argument passed on without a checkNotNullParameter
        // call.
        Modifier modifier = this.$modifier;
        List list = this.$items;
        Intrinsics.checkNotNullParameter(list, "$items");
        int startIndex = this.$startIndex;
        boolean looping = this.$looping;
        CarouselState carouselState = this.$state;
        Intrinsics.checkNotNullParameter(carouselState, "$state");
        LazyItemContent lazyItemContent = this.$componentFunction;
        Intrinsics.checkNotNullParameter(lazyItemContent, "$componentFunction");
        CarouselComponentKt.CarouselComponent(modifier, list, startIndex, looping, carouselState, lazyItemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
