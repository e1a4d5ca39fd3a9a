/*
 * Stateless singleton scope. align appends an AlignmentParentDataModifier2 holding the alignment
 * to the end of the given modifier chain.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ModifierAligner implements CollapsingToolbarContentScope {
    public static final ModifierAligner INSTANCE = new ModifierAligner();

    private ModifierAligner() {}

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new AlignmentParentDataModifier2(alignment));
    }
}
