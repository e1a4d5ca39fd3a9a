/*
 * Function object whose apply uses the index fixed at construction to pick one of the
 * MaterialDynamicColors static functions, then applies it to the DynamicScheme argument. andThen
 * and compose ignore the index and delegate composition to FunctionExtensions with this instance,
 * so composed functions keep the same selection.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

/**
 * Maps a DynamicScheme to one of the MaterialDynamicColors roles, selected by index.
 */
public final class MaterialColorFunction2 implements Function2 {
    /**
     * Chooses the branch in apply. Values 0 to 28 each select their own function, and any other
     * value, including negatives and 29 or more, takes the default branch.
     */
    public final int index;

    public MaterialColorFunction2(int index) {
        this.index = index;
    }

    @Override
    public final Function2 andThen(Function2 g) {
        // The switch has only a default branch, so every index reaches the same delegation.
        switch (this.index) {
            default:
                return FunctionExtensions.andThen(this, g);
        }
    }

    @Override
    public final Object apply(Object p1) {
        // Each branch casts the argument to DynamicScheme, so any other type throws
        // ClassCastException. For example, index 3 calls a1 on the scheme and returns its result.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.B((DynamicScheme) p1);
            case 1:
                return MaterialDynamicColors.g0((DynamicScheme) p1);
            case 2:
                return MaterialDynamicColors.p((DynamicScheme) p1);
            case 3:
                return MaterialDynamicColors.a1((DynamicScheme) p1);
            case 4:
                return MaterialDynamicColors.j0((DynamicScheme) p1);
            case 5:
                return MaterialDynamicColors.i0((DynamicScheme) p1);
            case 6:
                return MaterialDynamicColors.S0((DynamicScheme) p1);
            case 7:
                return MaterialDynamicColors.e1((DynamicScheme) p1);
            case 8:
                return MaterialDynamicColors.k1((DynamicScheme) p1);
            case 9:
                return MaterialDynamicColors.H1((DynamicScheme) p1);
            case 10:
                return MaterialDynamicColors.J1((DynamicScheme) p1);
            case 11:
                return MaterialDynamicColors.n1((DynamicScheme) p1);
            case 12:
                return MaterialDynamicColors.A((DynamicScheme) p1);
            case 13:
                return MaterialDynamicColors.P((DynamicScheme) p1);
            case 14:
                return MaterialDynamicColors.b((DynamicScheme) p1);
            case 15:
                return MaterialDynamicColors.g1((DynamicScheme) p1);
            case 16:
                return MaterialDynamicColors.w1((DynamicScheme) p1);
            case 17:
                return MaterialDynamicColors.H0((DynamicScheme) p1);
            case 18:
                return MaterialDynamicColors.D1((DynamicScheme) p1);
            case 19:
                return MaterialDynamicColors.N0((DynamicScheme) p1);
            case 20:
                return MaterialDynamicColors.B0((DynamicScheme) p1);
            case 21:
                return MaterialDynamicColors.v((DynamicScheme) p1);
            case 22:
                return MaterialDynamicColors.V((DynamicScheme) p1);
            case 23:
                return MaterialDynamicColors.d2((DynamicScheme) p1);
            case 24:
                return MaterialDynamicColors.m0((DynamicScheme) p1);
            case 25:
                return MaterialDynamicColors.c1((DynamicScheme) p1);
            case 26:
                return MaterialDynamicColors.E1((DynamicScheme) p1);
            case 27:
                return MaterialDynamicColors.f((DynamicScheme) p1);
            case 28:
                return MaterialDynamicColors.T((DynamicScheme) p1);
            // Reached for every index outside 0 to 28, so an out-of-range index still returns a
            // value instead of failing.
            default:
                return MaterialDynamicColors.j((DynamicScheme) p1);
        }
    }

    @Override
    public final Function2 compose(Function2 g) {
        // As with andThen, every index delegates to FunctionExtensions.compose.
        switch (this.index) {
            default:
                return FunctionExtensions.compose(this, g);
        }
    }
}
