/*
 * On every change notification, whatever selfChange is, calls incrementAndGet on zzhy.h; the
 * Handler passed in picks the thread that delivers onChange.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzhy;

public final class ContentChangeObserver2 extends ContentObserver {
    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        zzhy.h.incrementAndGet();
    }

    public ContentChangeObserver2(Handler handler) {
        super(handler);
    }
}
