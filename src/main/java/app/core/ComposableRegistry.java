/*
 * Declares a registry that holds named composables under string keys and carries an active flag.
 */
package app.core;

import java.util.Map;

public interface ComposableRegistry {
    boolean isActive();

    Map<String, ComposableHolder> getComposables();

    void add(String key, ComposeSource composeSource);

    void remove(String key, boolean dispose);

    void setActive(boolean active);
}
