/*
 * Applies default arguments for Selectable.updateSelection_qCDeeow. Bits in defaultsMask choose
 * which parameters are replaced by their defaults before the call.
 */
package app.core;

import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionDefaults {

    public static Pair updateSelection$default(Selectable thiz, long startPosition, long endPosition, Offset previousPosition, boolean previousCrossed, LayoutCoordinates layoutCoordinates, SelectionAdjustment adjustment, Selection previousSelection, int defaultsMask, Object object) {
        // A non-null trailing object signals a super call, which this path rejects.
        if (object != null)
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateSelection-qCDeeow");
        // Bit 8 marks the fourth parameter and forces previousCrossed to true; bit 0x40 marks the
        // seventh and forces previousSelection to null. Other arguments pass through unchanged.
        // Example: mask 0x48 applies both defaults.
        return thiz.updateSelection_qCDeeow(startPosition,
                endPosition,
                previousPosition,
                ((defaultsMask & 8) != 0) ? true : previousCrossed,
                layoutCoordinates,
                adjustment,
                ((defaultsMask & 0x40) != 0) ? null : previousSelection);
    }
}
