/*
 * Combines the outcomes of a fixed number of Play services tasks into one ResultListener. Each
 * success, failure or cancel callback takes mLock, bumps its counter and calls checkCompletion.
 * Completion fires when the three counters sum to expectedCount: a recorded exception wins, then
 * cancellation, otherwise a null result.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCountListener<T> implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    @GuardedBy("mLock")
    public boolean canceled;
    public final ResultListener completionSource;

    @GuardedBy("mLock")
    public int cancelCount;

    @GuardedBy("mLock")
    public Exception exception;
    /**
     * Number of callbacks needed before the completion source is set.
     */
    public final int expectedCount;

    @GuardedBy("mLock")
    public int failureCount;

    @GuardedBy("mLock")
    public int successCount;
    /**
     * Guards every counter, flag and exception, so concurrent callbacks cannot lose an increment
     * or fire completion twice.
     */
    public final Object mLock = new Object();

    public TaskCountListener(int expectedCount, ResultListener completionSource) {
        this.expectedCount = expectedCount;
        this.completionSource = completionSource;
    }

    /**
     * Callers must hold mLock. The check is for equality, so completion fires once at the exact
     * count and later surplus callbacks never match again.
     */
    @GuardedBy("mLock")
    public final void checkCompletion() {
        // Example: expectedCount 3 with one success, one failure and one cancel gives a sum of 3.
        // The failure wins and the message reads "1 out of 3 underlying tasks failed".
        if (this.successCount + this.failureCount + this.cancelCount == this.expectedCount) {
            Exception exc = this.exception;
            if (exc != null) {
                int i = this.failureCount;
                int i2 = this.expectedCount;
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append(" out of ");
                sb.append(i2);
                sb.append(" underlying tasks failed");
                this.completionSource.setException(new ExecutionException(sb.toString(), this.exception));
                return;
            }
            if (this.canceled) {
                this.completionSource.setCanceled();
            } else {
                this.completionSource.setResult(null);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        synchronized (this.mLock) {
            this.cancelCount++;
            this.canceled = true;
            checkCompletion();
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(@NonNull Exception e) {
        synchronized (this.mLock) {
            this.failureCount++;
            // Each failure overwrites the stored exception, so only the last one becomes the
            // ExecutionException cause.
            this.exception = e;
            checkCompletion();
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        synchronized (this.mLock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
