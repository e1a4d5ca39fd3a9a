/*
 * A stateless singleton. The private constructor leaves INSTANCE as the shared instance.
 */
package app.core;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    private NoOpHolder() {}
}
