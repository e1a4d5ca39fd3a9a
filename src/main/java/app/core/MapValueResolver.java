package app.core;

import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.zzgb;

import java.util.Map;

public final class MapValueResolver implements zzo {
    public final zzgb service;
    public final String packageName;

    public MapValueResolver(zzgb service, String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    @Override // com.google.android.gms.internal.measurement.zzo
    public final String zza(String key) {
        zzgb source = service;
        String name = packageName;
        // Takes the map stored under packageName in the service's b field.
        Map map = (Map) source.b.get(name);
        // Returns null if no map exists for the package or the key is absent; a key mapped to null
        // also yields null.
        if (map == null || !map.containsKey(key)) {
            return null;
        }
        return (String) map.get(key);
    }
}
