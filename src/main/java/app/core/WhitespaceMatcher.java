/*
 * Offers one shared instance through INSTANCE; the private constructor blocks creating others.
 */
package app.core;

public final class WhitespaceMatcher extends NoneCharMatcher {
    public static final WhitespaceMatcher INSTANCE = new WhitespaceMatcher();

    @Override
    public final boolean matches(char c) {
        throw null;
    }

    private WhitespaceMatcher() {
    }
}
