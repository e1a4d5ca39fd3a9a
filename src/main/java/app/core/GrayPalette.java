/*
 * Holds one gray colour constant, built once in the static initializer and exposed through the
 * companion's getter.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class GrayPalette {
    public static final int $stable;
    public static final Companion Companion;
    public static final long GRAY02;

    static {
        GrayPalette.Companion companion = new GrayPalette.Companion(null);
        Companion = companion;
        $stable = 0;
        // ColorKt.Color turns the packed long into a Compose colour, which is stored here in its
        // long form.
        GRAY02 = ColorKt.Color(4293783794L);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final long getGray02_0d7_KjU() {
            return GrayPalette.GRAY02;
        }

        private Companion() {
        }
    }
}
