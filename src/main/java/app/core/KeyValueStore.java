/*
 * Contract for a string-keyed store offering lookup, typed get and put, counting and deletion.
 */
package app.core;

public interface KeyValueStore {

    boolean contains(String key);

    long count();

    boolean delete(String key);

    boolean deleteAll();

    <T extends Object> T get(String key);

    <T extends Object> boolean put(String key, T value);
}
