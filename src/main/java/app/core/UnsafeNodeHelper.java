package app.core;

import sun.misc.Unsafe;

public final class UnsafeNodeHelper {
    
    /** Atomically sets the field at {@code offset} to null if it still holds {@code blazingKey}. */
    public static boolean clearIfEquals(Object node, long offset, Node blazingKey) {
        Unsafe unsafe = UnsafeHolder.unsafe;
        
        // After a failed swap, retry while the field still holds blazingKey; return false once any
        // other value is seen.
        while (true) {
            if (unsafe.compareAndSwapObject(node, offset, blazingKey, null)) {
                return true;
            }
            if (unsafe.getObject(node, offset) != blazingKey) {
                return false;
            }
        }
    }
}
