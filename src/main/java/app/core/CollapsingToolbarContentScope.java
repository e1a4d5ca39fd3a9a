package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface CollapsingToolbarContentScope {

    /**
     * Returns a modifier that places the content with the given alignment inside this scope.
     */
    Modifier align(Modifier modifier, Alignment alignment);
}
