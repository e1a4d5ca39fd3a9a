/*
 * A Glide Resource that forwards to a wrapped resource and can be locked against recycling.
 * Instances come from a thread-safe pool. recycle() only marks the object while it is locked, and
 * unlock() finishes the deferred recycle.
 */
package app.core;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class PooledLockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    /**
     * The pool holds up to 20 spare instances, and its factory builds empty ones with no wrapped
     * resource.
     */
    public static final Pools.Pool<PooledLockedResource<?>> POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory<PooledLockedResource<?>>() {
        @Override
        public PooledLockedResource<?> create() {
            return new PooledLockedResource<>();
        }
    });
    public boolean isLocked;
    public boolean isRecycled;
    public Resource<Z> resource;
    public final StateVerifier verifier = StateVerifier.newInstance();

    /**
     * Unlocking twice throws. If recycle() was requested while locked, the deferred recycle
     * happens here.
     */
    public final synchronized void unlock() {
        this.verifier.throwIfRecycled();
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public synchronized void recycle() {
        this.verifier.throwIfRecycled();
        this.isRecycled = true;
        if (!this.isLocked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    @NonNull
    public Z get() {
        return this.resource.get();
    }

    @Override
    @NonNull
    public StateVerifier getVerifier() {
        return this.verifier;
    }
}
