package core;

import app.core.StatusBarStyler;

/**
 * Applies window preferences (status bar style and the like) to the current activity window.
 */
public interface WindowPreferencesApplier {
    void applyWindowPreferences(StatusBarStyler windowPreferences);
}
