/*
 * Implements zze with no members; the public constructor ignores its int argument.
 */
package app.core;

import com.google.android.gms.internal.stats.zze;

public final class StatsEventHolder implements zze {
    private StatsEventHolder() {
    }

    public StatsEventHolder(int i) {
    }
}
