package app.core;

import com.google.android.gms.internal.measurement.zzgz;
import com.google.android.gms.internal.measurement.zzhv;
import com.google.android.gms.internal.measurement.zzhy;

import javax.annotation.Nullable;

/**
 * Converts a string flag value to a Boolean, or null when it matches neither pattern.
 */
public final class BooleanStringConverter extends zzhy {

    public BooleanStringConverter(final zzhv flagRegistry, final String flagName, final Object defaultValue) {
        super(flagRegistry, flagName, defaultValue);
    }

    /**
     * Returns TRUE when zzgz.zzc matches and FALSE when zzgz.zzd matches. zzc is tested first, so
     * a value matching both becomes TRUE.
     */
    @Nullable
    @Override
    public final Object a(Object value) {
        // value must be a CharSequence, or this cast throws ClassCastException.
        if (zzgz.zzc.matcher((CharSequence) value).matches()) {
            return Boolean.TRUE;
        } else if (zzgz.zzd.matcher((CharSequence) value).matches()) {
            return Boolean.FALSE;
        } else {
            // When neither pattern matches, zzc is called before null is returned.
            this.zzc();
            String valueStr = (String) value; // the unsafe cast
            return null;
        }
    }
}
