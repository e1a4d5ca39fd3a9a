package app.core;

/**
 * A small persistent key-value store for app settings (PreferenceStorage keeps it in
 * KeyValueStorage); LocaleRepository saves the chosen language in it.
 */
public interface LocalStorage {
    <T> T get(String key);

    boolean put(String key, Object value);

    <T> T get(String key, T defaultValue);
}
