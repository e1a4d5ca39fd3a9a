/*
 * Atomically clears a reference field only while it still holds a given task.
 */
package app.core;

import org.jctools.util.UnsafeAccess;

import java9.util.concurrent.CountedCompleter;

import sun.misc.Unsafe;

public final class UnsafeUtil {
    /**
     * Tries to swap the field at offset j in obj from countedTask to null and returns true on
     * success. It retries while the field still equals countedTask, and returns false once the
     * field holds something else.
     */
    public static boolean compareAndClear(Object obj, long j, CountedCompleter countedTask) {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        do {
            if (unsafe.compareAndSwapObject(obj, j, countedTask, null)) {
                return true;
            }
        } while (unsafe.getObject(obj, j) == countedTask);
        return false;
    }
}
