/*
 * Abstract Guava CharMatcher base whose toString returns the fixed description set in its
 * constructor.
 */
package app.core;

public abstract class NoneCharMatcher extends com.google.common.base.CharMatcher {
    public final String description;

    public NoneCharMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
