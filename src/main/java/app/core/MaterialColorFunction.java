/*
 * Wraps one of thirty color functions of MaterialDynamicColors as a FunctionCompat, chosen by an
 * integer id fixed at construction. apply casts its argument to DynamicScheme and calls the
 * selected static method, passing the stored colors instance first. andThen and compose hand this
 * instance, together with the other function, to FunctionCombinators.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

public final class MaterialColorFunction implements FunctionCompat {

    @Override
    public final FunctionCompat andThen(FunctionCompat after) {
        int index = this.functionId;
        return FunctionCombinators.andThen(this, after);
    }

    // Selects which color lambda of MaterialDynamicColors this instance evaluates.
    public final int functionId;
    /**
     * The instance passed as the first argument to whichever method is selected.
     */
    public final MaterialDynamicColors colors;

    public MaterialColorFunction(MaterialDynamicColors colors, int functionId) {
        this.functionId = functionId;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 28 each pick one method, and any other value, including negatives and 29 or
        // above, falls to the default. For example, id 3 calls n, while id 40 calls R.
        switch (functionId) {
            // An argument that is not a DynamicScheme fails the cast with ClassCastException
            // before any color is computed.
            case 0: return MaterialDynamicColors.z(colors, (DynamicScheme) obj);
            case 1: return MaterialDynamicColors.b2(colors, (DynamicScheme) obj);
            case 2: return MaterialDynamicColors.r0(colors, (DynamicScheme) obj);
            case 3: return MaterialDynamicColors.n(colors, (DynamicScheme) obj);
            case 4: return MaterialDynamicColors.p1(colors, (DynamicScheme) obj);
            case 5: return MaterialDynamicColors.Y(colors, (DynamicScheme) obj);
            case 6: return MaterialDynamicColors.I1(colors, (DynamicScheme) obj);
            case 7: return MaterialDynamicColors.O0(colors, (DynamicScheme) obj);
            case 8: return MaterialDynamicColors.y0(colors, (DynamicScheme) obj);
            case 9: return MaterialDynamicColors.W(colors, (DynamicScheme) obj);
            case 10: return MaterialDynamicColors.Y0(colors, (DynamicScheme) obj);
            case 11: return MaterialDynamicColors.X0(colors, (DynamicScheme) obj);
            case 12: return MaterialDynamicColors.L1(colors, (DynamicScheme) obj);
            case 13: return MaterialDynamicColors.x1(colors, (DynamicScheme) obj);
            case 14: return MaterialDynamicColors.A1(colors, (DynamicScheme) obj);
            case 15: return MaterialDynamicColors.s(colors, (DynamicScheme) obj);
            case 16: return MaterialDynamicColors.V0(colors, (DynamicScheme) obj);
            case 17: return MaterialDynamicColors.b1(colors, (DynamicScheme) obj);
            case 18: return MaterialDynamicColors.L0(colors, (DynamicScheme) obj);
            case 19: return MaterialDynamicColors.T0(colors, (DynamicScheme) obj);
            case 20: return MaterialDynamicColors.s0(colors, (DynamicScheme) obj);
            case 21: return MaterialDynamicColors.L(colors, (DynamicScheme) obj);
            case 22: return MaterialDynamicColors.m(colors, (DynamicScheme) obj);
            case 23: return MaterialDynamicColors.d0(colors, (DynamicScheme) obj);
            case 24: return MaterialDynamicColors.j1(colors, (DynamicScheme) obj);
            case 25: return MaterialDynamicColors.Q(colors, (DynamicScheme) obj);
            case 26: return MaterialDynamicColors.o0(colors, (DynamicScheme) obj);
            case 27: return MaterialDynamicColors.U1(colors, (DynamicScheme) obj);
            case 28: return MaterialDynamicColors.X(colors, (DynamicScheme) obj);
            default: return MaterialDynamicColors.R(colors, (DynamicScheme) obj);
        }
    }

    @Override
    public final FunctionCompat compose(FunctionCompat before) {
        int index = this.functionId;
        return FunctionCombinators.compose(this, before);
    }

}
