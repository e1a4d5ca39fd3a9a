/*
 * Contract for Compose modifier effects: each method takes a Modifier plus effect arguments and
 * returns a Modifier.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface LayoutEffects {
    Modifier parallax(Modifier modifier, float progress);
    Modifier pin(Modifier modifier);
    Modifier road(Modifier modifier, Alignment verticalAlignment, Alignment horizontalAlignment);
    Modifier progress(Modifier modifier, ListenerRef listener);
}
