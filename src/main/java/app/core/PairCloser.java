/*
 * Closes two streams in order, first and then second, so both get closed when it runs.
 */
package app.core;

import java9.util.stream.BaseStream;

public final class PairCloser implements Runnable {
    public final BaseStream first;
    public final BaseStream second;

    public PairCloser(BaseStream first, BaseStream second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        BaseStream second = this.second;
        try {
            first.close();
        } catch (Throwable e) {
            try {
                second.close();
            } catch (Throwable ignored) {
            }
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }
            if (e instanceof Error) {
                throw ((Error) e);
            }
            throw new IllegalStateException(e);
        }
        // Reached only when first closed without error, so a failure here propagates unchanged.
        second.close();
    }
}
