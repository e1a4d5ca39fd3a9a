/*
 * Two-way conversion between objects and strings, with TypeSpec choosing the target type when
 * parsing.
 */
package app.core;

public interface StringConverter {
    <T> T fromString(String string, final TypeSpec type) throws Exception;

    <T> String toString(T object);
}
