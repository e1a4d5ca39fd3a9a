/*
 * Declares a String-typed TypedBase with a mutable static instance field that stays null until
 * something assigns it.
 */
package app.core;

public final class StringSingletonHolder extends TypedBase<String> {
    public static StringSingletonHolder instance;
}
