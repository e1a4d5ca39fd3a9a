/*
 * Keeps three int counters. Each zza call returns the stored value, clears it, and folds
 * runningSum into positiveSum when their total is positive.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzkm;

public final class ValueAccumulator extends zzjf {
    public int runningSum;
    public int positiveSum;
    public int value;

    /**
     * The argument is ignored. Example: runningSum 3 and positiveSum 2 give 5, so positiveSum
     * becomes 5 and runningSum becomes 0. With runningSum -4 and positiveSum 1 the total is -3, so
     * runningSum becomes -3 and positiveSum 0. Int addition wraps on overflow.
     */
    public final int zza(int i) throws zzkm {
        int previous = this.value;
        this.value = 0;
        int sum = this.runningSum + this.positiveSum;
        this.runningSum = sum;
        if (sum > 0) {
            this.positiveSum = sum;
            this.runningSum = 0;
        } else {
            this.positiveSum = 0;
        }
        return previous;
    }
}
