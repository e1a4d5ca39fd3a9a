/*
 * Applies default arguments to a font resolve call: each set bit in the mask swaps the passed
 * value for a default before delegating to ComposeCompat.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public final class FontResolverKt {
    public static State resolveWithDefaults(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, int mask, Object marker) {
        // A non-null marker means a super call with defaults, which is rejected here.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        // Example: mask 6 sets bits 2 and 4, so the family is kept but weight and style fall back
        // to normal.
        if ((mask & 1) != 0) {
            fontFamily = null;
        }
        if ((mask & 2) != 0) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        if ((mask & 4) != 0) {
            fontStyle = ComposeCompat.getNormal___LCdwA();
        }
        if ((mask & 8) != 0) {
            fontSynthesis = ComposeCompat.getAll_GVVA2EU();
        }
        return ComposeCompat.resolve_DPcqOEQ(resolver, fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
