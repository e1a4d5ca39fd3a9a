/*
 * Reads the live backing array of a CopyOnWriteArrayList through Unsafe, without copying it as
 * toArray would. The field offset is resolved once at class load, and the field name is picked by
 * platform. getArray then reads that offset on any list it is given. CopyOnWriteArrayList swaps in
 * a new array on every write, so the returned array behaves as a snapshot and must not be
 * modified.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

import sun.misc.Unsafe;

public final class ArrayFieldAccess {

    public static final Unsafe unsafe = UnsafeHolder.UNSAFE;

    public static final long arrayOffset = fieldOffset(PlatformInfo.isAndroid ? "elements" : "array", true);

    /**
     * On Android the first lookup uses "elements". If that field is missing and the platform is
     * not strict Android, the lookup retries once with "array". The retry passes false so it
     * cannot recurse again. Any other failure becomes an Error, which during static init makes the
     * class fail to load.
     */
    public static long fieldOffset(String fieldName, boolean allowFallback) {
        try {
            return unsafe.objectFieldOffset(CopyOnWriteArrayList.class.getDeclaredField(fieldName));
        } catch (Exception e) {
            if (allowFallback && (e instanceof NoSuchFieldException) && PlatformInfo.isAndroid && !PlatformInfo.isStrictAndroid) {
                return fieldOffset("array", false);
            }
            throw new Error(e);
        }
    }

    private ArrayFieldAccess() {
    }

    public static <T> Object[] getArray(CopyOnWriteArrayList<T> copyOnWriteArrayList) {
        return (Object[]) unsafe.getObject(copyOnWriteArrayList, arrayOffset);
    }

}
