/*
 * Android ContentObserver that forwards each change notification to the zzhe callback's zzf
 * method, ignoring the selfChange flag.
 */
package app.core;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.zzhe;

public final class ContentChangeObserver extends ContentObserver {
    public final zzhe callback;

    public ContentChangeObserver(zzhe callback) {
        super(null); // null since we're not using a Handler
        this.callback = callback;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.callback.zzf();
    }
}
