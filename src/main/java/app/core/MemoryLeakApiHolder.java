/*
 * Process-wide holder for one LeakDetector: set stores only the first detector passed in and
 * ignores later calls, and get throws if nothing has been set yet.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryLeakApiHolder {
    public static final MemoryLeakApiHolder INSTANCE = new MemoryLeakApiHolder();
    public static volatile LeakDetector memoryLeakApi;

    private MemoryLeakApiHolder() {
    }

    public static final LeakDetector get() {
        LeakDetector memoryLeakApi2 = memoryLeakApi;
        Intrinsics.checkNotNull(memoryLeakApi2);
        return memoryLeakApi2;
    }

    public static final void set(LeakDetector leakDetector) {
        Intrinsics.checkNotNullParameter(leakDetector, "memoryLeakAPI");
        // Double-checked locking on INSTANCE; the volatile field makes the stored detector visible
        // to get on other threads.
        if (memoryLeakApi == null) {
            synchronized (INSTANCE) {
                if (memoryLeakApi == null) {
                    memoryLeakApi = leakDetector;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
