/*
 * Counts references to one pooled object, allocated from the factory on the first retain and
 * handed back to the factory when the count drops to zero. After that, further retains throw:
 * retain, retain, release, release deallocates, and a third retain then fails.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefCountedHolder<T> implements RefCounted<T> {
    public final ObjectPool2<T> factory;
    public final Lazy<T> lazyInstance;
    public volatile int refCount;

    // Allocates the pooled object on first access
    private static final class LazyAllocator<T> extends Lambda<T> implements Function0<T> {
        final RefCountedHolder<T> holder;

        LazyAllocator(RefCountedHolder<T> holder) {
            super(0);
            this.holder = holder;
        }

        @Override
        public final T invoke() {
            return this.holder.factory.alloc();
        }
    }

    public RefCountedHolder(ObjectPool2<T> factory) {
        Intrinsics.checkNotNullParameter(factory, "objectFactory");
        this.factory = factory;
        this.lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyAllocator<>(this));
    }

    @Override // app.core.RefCounted
    public T retain() {
        // A count of zero with an initialized value means the object was already deallocated,
        // while a count of zero before initialization is the normal first retain.
        if (this.refCount <= 0 && this.lazyInstance.isInitialized()) {
            throw new IllegalStateException("Array has already dealloc!");
        }
        this.refCount++;
        return this.lazyInstance.getValue();
    }

    @Override // app.core.RefCounted
    public void release() {
        // Releasing at a count of zero is ignored, so extra releases never make the count
        // negative.
        if (this.refCount != 0) {
            this.refCount--;
            if (this.refCount <= 0 && this.lazyInstance.isInitialized()) {
                this.factory.dealloc(this.lazyInstance.getValue());
            }
        }
    }
}
