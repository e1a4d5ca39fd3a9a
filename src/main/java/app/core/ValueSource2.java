package app.core;

import com.google.android.gms.internal.measurement.zzlj;

/**
 * Source of a zzlj value together with a flag and an int value.
 */
public interface ValueSource2 {

    /**
     * @return the int value of this source
     */
    int getFlags();

    /**
     * @return the boolean flag of this source
     */
    boolean isEnabled();

    /**
     * @return The zzlj value of this source
     */
    zzlj getRequestType();
}
