/*
 * Creates a new Random for each thread on its first get.
 */
package app.core;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    @Override
    public Object initialValue() {
        return new Random();
    }
}
