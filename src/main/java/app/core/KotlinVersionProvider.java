/*
 * Returns a new KotlinVersion of 2.0.10 on each call; the private constructor leaves INSTANCE as
 * the only instance.
 */
package app.core;

import kotlin.KotlinVersion;

public final class KotlinVersionProvider {
    public static final KotlinVersionProvider INSTANCE = new KotlinVersionProvider();

    private KotlinVersionProvider() {
    }

    public static final KotlinVersion get() {
        return new KotlinVersion(2, 0, 10);
    }
}
