/*
 * Mutable, fluent configuration for a star rating bar: each setter writes one field and returns
 * this, so calls chain on a single shared instance and later calls overwrite earlier ones.
 * Defaults give five stars of 26 dp with 2 dp padding, the Default style, a ParamlessTagB step
 * size, and both indicator and hideInactiveStars off. Getters return the fields as stored, without
 * validation.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RatingBarBuilder {
    public static final int $stable;
    public boolean hideInactiveStars;
    public boolean indicator;
    /**
     * Sizes are Dp values stored as raw floats, and the size and padding setters write floats
     * straight into the same fields.
     */
    public float size = androidx.compose.ui.unit.Dp.constructor_impl(26);
    public float padding = androidx.compose.ui.unit.Dp.constructor_impl(2);
    public RatingStyles style = RatingStyles.Default.INSTANCE;
    public int numStars = 5;
    /**
     * Colors are Compose color values packed into a long, so the getters and setters pass longs
     * rather than Color objects.
     */
    public long activeColor = ColorKt.Color(4294956864L);
    public long inactiveColor = ColorKt.Color(4294962355L);
    public long inactiveBorderColor = ColorKt.Color(4287137928L);
    public StabilityTags stepSize = StabilityTags.ParamlessTagB.INSTANCE;

    public final RatingBarBuilder activeColor_8_81llA(long activeColor) {
        this.activeColor = activeColor;
        return this;
    }

    public final long getActiveColor_0d7_KjU() {
        return this.activeColor;
    }

    public final boolean getHideInactiveStars() {
        return this.hideInactiveStars;
    }

    public final long getInactiveBorderColor_0d7_KjU() {
        return this.inactiveBorderColor;
    }

    public final long getInactiveColor_0d7_KjU() {
        return this.inactiveColor;
    }

    public final int getNumStars() {
        return this.numStars;
    }

    public final float getPadding_D9Ej5fM() {
        return this.padding;
    }

    public final float getSize_D9Ej5fM() {
        return this.size;
    }

    public final StabilityTags getStepSize() {
        return this.stepSize;
    }

    public final RatingStyles getStyle() {
        return this.style;
    }

    public final RatingBarBuilder hideInactiveStars(boolean hideInactiveStars) {
        this.hideInactiveStars = hideInactiveStars;
        return this;
    }

    public final RatingBarBuilder inactiveBorderColor_8_81llA(long inactiveBorderColor) {
        this.inactiveBorderColor = inactiveBorderColor;
        return this;
    }

    public final RatingBarBuilder inactiveColor_8_81llA(long inactiveColor) {
        this.inactiveColor = inactiveColor;
        return this;
    }

    public final boolean isIndicator() {
        return this.indicator;
    }

    /**
     * There is no range check, so zero or a negative count is stored as given.
     */
    public final RatingBarBuilder numStars(int numStars) {
        this.numStars = numStars;
        return this;
    }

    public final RatingBarBuilder padding_0680j_4(float padding) {
        this.padding = padding;
        return this;
    }

    public final RatingBarBuilder size_0680j_4(float size) {
        this.size = size;
        return this;
    }

    /**
     * Unlike the primitive setters, stepSize and style reject null with a NullPointerException
     * naming value.
     */
    public final RatingBarBuilder stepSize(StabilityTags value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.stepSize = value;
        return this;
    }

    public final RatingBarBuilder style(RatingStyles value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.style = value;
        return this;
    }

    static {
        $stable = 8;
    }

    /**
     * Overloads the isIndicator getter by arity: with an argument it sets the flag and returns the
     * builder.
     */
    public final RatingBarBuilder isIndicator(boolean indicator) {
        this.indicator = indicator;
        return this;
    }
}
