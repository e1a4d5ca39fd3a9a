/*
 * Gathers measurement events and their timestamps into one batch. An event is accepted only if it
 * falls in the same hour bucket as the first event and keeps the running size under a configured
 * byte limit; tryAddEvent then reports whether the count cap still leaves room.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzll;

import java.util.ArrayList;

public final class EventBatch {

    public final zzll service;

    public zzgc batchInfo;

    public long batchBytes;

    public ArrayList events;

    public ArrayList timestamps;

    public EventBatch(zzll service) {
        this.service = service;
    }

    public final boolean tryAddEvent(long timestamp, zzfs event) {
        Preconditions.checkNotNull(event);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // only events from the same hour go into one batch
        if (!this.events.isEmpty() && ((zzfs) this.events.get(0)).zzd() / 1000 / 60 / 60 != event.zzd() / 1000 / 60 / 60) {
            return false;
        }
        long newBatchBytes = batchBytes + event.zzbz();
        this.service.zzg();
        // Reaching the limit exactly also rejects the event, and a rejected event leaves all state
        // unchanged.
        if (newBatchBytes >= Math.max(0, ((Integer) zzen.zzh.zza(null)).intValue())) {
            return false;
        }
        this.batchBytes = newBatchBytes;
        this.events.add(event);
        this.timestamps.add(timestamp);
        int size = this.events.size();
        this.service.zzg();
        // Returns false once the size reaches the cap (at least 1), but the event is still kept;
        // with a cap of 3, the third add stores its event and returns false.
        return size < Math.max(1, ((Integer) zzen.zzi.zza(null)).intValue());
    }
}
