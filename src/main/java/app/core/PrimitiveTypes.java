/*
 * Reflection helpers for the nine primitive types, void included: testing whether a Type is
 * primitive or a wrapper, and mapping a class to its boxed or unboxed counterpart.
 */
package app.core;

import java.lang.reflect.Type;

public final class PrimitiveTypes {
    private PrimitiveTypes() {
    }

    /**
     * Only a Class can be primitive; a non-Class Type such as a parameterized type, or null, gives
     * false.
     */
    public static boolean isPrimitive(Type type) {
        return (type instanceof Class) && ((Class) type).isPrimitive();
    }

    /**
     * Void.class counts as a wrapper here, alongside the boxes for the numeric types, char and
     * boolean.
     */
    public static boolean isWrapperType(Type type) {
        return type == Integer.class || type == Float.class || type == Byte.class || type == Double.class || type == Long.class || type == Character.class || type == Boolean.class || type == Short.class || type == Void.class;
    }

    /**
     * Maps a primitive class to its box, e.g. int.class to Integer.class; any other input, such as
     * Integer.class, String.class or null, is returned as is.
     */
    public static <T> Class<T> wrap(Class<T> type) {
        if (type == int.class) {
            return (Class<T>) Integer.class;
        }
        if (type == float.class) {
            return (Class<T>) Float.class;
        }
        if (type == byte.class) {
            return (Class<T>) Byte.class;
        }
        if (type == double.class) {
            return (Class<T>) Double.class;
        }
        if (type == long.class) {
            return (Class<T>) Long.class;
        }
        if (type == char.class) {
            return (Class<T>) Character.class;
        }
        if (type == boolean.class) {
            return (Class<T>) Boolean.class;
        }
        if (type == short.class) {
            return (Class<T>) Short.class;
        }
        return type == void.class ? (Class<T>) Void.class : type;
    }

    /**
     * Inverse of wrap: Integer.class gives int.class and Void.class gives void.class; a primitive
     * or unrelated class is returned unchanged.
     */
    public static <T> Class<T> unwrap(Class<T> type) {
        if (type == Integer.class) {
            return (Class<T>) int.class;
        }
        if (type == Float.class) {
            return (Class<T>) float.class;
        }
        if (type == Byte.class) {
            return (Class<T>) byte.class;
        }
        if (type == Double.class) {
            return (Class<T>) double.class;
        }
        if (type == Long.class) {
            return (Class<T>) long.class;
        }
        if (type == Character.class) {
            return (Class<T>) char.class;
        }
        if (type == Boolean.class) {
            return (Class<T>) boolean.class;
        }
        if (type == Short.class) {
            return (Class<T>) short.class;
        }
        return type == Void.class ? (Class<T>) void.class : type;
    }
}
