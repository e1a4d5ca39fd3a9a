/*
 * Runnable that calls the static d on its owner while holding the lock in the owner's m field.
 */
package app.core;

public final class ReleaseTask implements Runnable {
    public final com.google.android.gms.common.api.internal.a owner;

    public ReleaseTask(com.google.android.gms.common.api.internal.a owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.common.api.internal.a owner = this.owner;
        owner.m.lock();
        try {
            com.google.android.gms.common.api.internal.a.d(owner);
        } finally {
            owner.m.unlock();
        }
    }
}
