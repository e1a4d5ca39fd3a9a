/*
 * Extends MeasurementInitializer with an appId and a map from Integer ids to o0 entries that
 * getOrCreate builds on first request. Each new entry receives this cache and the appId current at
 * that moment. onInitialize returns false.
 */
package app.core;

import androidx.collection.ArrayMap;

import com.google.android.gms.measurement.internal.o0;
import com.google.android.gms.measurement.internal.zzll;

import java.util.HashSet;

public final class MeasurementCache extends MeasurementInitializer {

    public String appId;
     public HashSet pendingKeys;

    public Long minTimestamp;
    public Long maxTimestamp;
     public ArrayMap
             cache = new ArrayMap();

    /**
     * Returns the cached entry for the id, creating and caching it if absent.
     */
    public final o0 getOrCreate(Integer id) {
        // containsKey is checked rather than testing get for null, so an id stored with a null
        // value returns null instead of a new entry.
        if (cache.containsKey(id)) {
            return (o0) cache.get(id);
        } else {
            // appId is read at creation time; entries made before appId is assigned keep the value
            // it had then.
            o0 viewer = new o0(this, appId);
            cache.put(id, viewer);
            return viewer;
        }
    }

    public MeasurementCache(zzll delegate) {
        super(delegate);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
