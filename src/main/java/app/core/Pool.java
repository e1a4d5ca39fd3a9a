/*
 * Object pool whose RecyclerPool implementation wraps netty's Recycler. Each new object is built
 * by a Creator that is given a Releaser for handing the object back.
 */
package app.core;

import io.netty.util.Recycler;

import kotlin.jvm.internal.Intrinsics;

public abstract class Pool<T> {

    public interface Creator<T> {
        T newObject(Releaser<T> releaser);
    }

    public interface Releaser<T> {
        void recycle(T t);
    }

    public abstract T get();

    public static <T> Pool<T> newPool(Creator<T> creator) {
        return new RecyclerPool<>(io.netty.util.internal.ObjectUtil.checkNotNull(creator, "creator"));
    }

    public static final class RecyclerPool<T> extends Pool<T> {
        private final Recycler<T> recycler;

        public RecyclerPool(final Creator<T> creator) {
            this.recycler = new Recycler<T>() {
                @Override
                public T newObject(Recycler.Handle<T> handle) {
                    // The Releaser is the Recycler handle's recycle method, so calling it returns
                    // this object to the pool for a later get.
                    return creator.newObject(handle::recycle);
                }
            };
        }

        @Override
        public T get() {
            return this.recycler.get();
        }
    }
}
