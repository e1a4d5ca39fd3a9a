/*
 * Holds one shared ComposeHelper and one ComposeFormatter, both created when the class loads.
 */
package app.core;

public final class Singletons {
    public static final ComposeHelper primaryHelper = new ComposeHelper();
    public static final ComposeFormatter secondaryHelper = new ComposeFormatter();
}
