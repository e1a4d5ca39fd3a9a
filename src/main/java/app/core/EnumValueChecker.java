/*
 * Stateless singleton zzkg whose zza accepts an int exactly when zzew.zza gives a nonzero result
 * for it.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzew;
import com.google.android.gms.internal.measurement.zzkg;

public final class EnumValueChecker implements zzkg {
    public static final EnumValueChecker INSTANCE = new EnumValueChecker();

    private EnumValueChecker() {
    }

    @Override
    public final boolean zza(int i) {
        return zzew.zza(i) != 0;
    }
}
