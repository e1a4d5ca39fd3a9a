package app.core;

import sun.misc.Unsafe;

public final class UnsafeUtil {
    /**
     * Nulls the field at offset j only if it holds countedTask. Returns false once the field holds
     * anything else.
     */
    public static boolean compareAndClear(Object obj, long j, CountedTask countedTask) {
        Unsafe unsafe = UnsafeHolder.instance;
        do {
            if (unsafe.compareAndSwapObject(obj, j, countedTask, null)) {
                return true;
            }
        } while (unsafe.getObject(obj, j) == countedTask);
        return false;
    }
}
