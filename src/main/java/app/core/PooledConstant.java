/*
 * Named constants interned in a Netty ConstantPool. valueOf returns the single instance for a
 * name, creating it on first use, and exists checks for a name without creating one. The public
 * constructor takes the next pool id but does not add the name to the pool, so only valueOf
 * returns pooled instances. validate rejects null values.
 */
package app.core;

import io.netty.util.internal.ObjectUtil;

import io.netty.util.ConstantPool;

import io.netty.util.Constant;

public class PooledConstant<T> extends io.netty.util.AbstractConstant<PooledConstant<T>> {
    private static final ConstantPool<PooledConstant<Object>> pool;

    private PooledConstant(int id, String name) {
        super(id, name);
    }

    public static boolean exists(String name) {
        return pool.exists(name);
    }

    public static <T> PooledConstant<T> valueOf(String name) {
        return (PooledConstant<T>) pool.valueOf(name);
    }

    public static <T> PooledConstant<T> valueOf(Class<?> firstNameComponent, String secondNameComponent) {
        // The pool joins the class name and the string into one name, so the same pair always maps
        // to the same constant.
        return (PooledConstant<T>) pool.valueOf(firstNameComponent, secondNameComponent);
    }

    public void validate(T value) {
        ObjectUtil.checkNotNull(value, "value");
    }

    public PooledConstant(String name) {
        this(pool.nextId(), name);
    }

    static {
        pool = new ConstantPool<PooledConstant<Object>>() {
            @Override
            public PooledConstant<Object> newConstant(int id, String name) {
                return new PooledConstant<>(id, name);
            }
        };
    }
}
