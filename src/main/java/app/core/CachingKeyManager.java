/*
 * Wraps a key manager and caches the key material chosen for each alias, so repeated requests for
 * the same alias reuse one object. A lookup tries the concurrent map first; on a miss it asks the
 * base class and, unless the cache has been marked full, publishes the result with putIfAbsent.
 * Material handed out from the cache is retained for the caller, and destroy releases and removes
 * every cached entry.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.net.ssl.X509KeyManager;

public final class CachingKeyManager extends BaseKeyManager {
    private final ConcurrentMap<String, KeyMaterial> cache = new ConcurrentHashMap<>();
    /**
     * Only ever set to true, never reset, so once the limit is passed every later miss skips the
     * cache.
     */
    private volatile boolean full;
    private final int maxCachedEntries;

    public CachingKeyManager(X509KeyManager keyManager, String alias, int maxCachedEntries) {
        super(keyManager, alias);
        this.maxCachedEntries = maxCachedEntries;
    }

    @Override
    public KeyMaterial chooseKeyMaterial(KeyRequestContext request, String alias) throws Exception {
        KeyMaterial keyMaterial = cache.get(alias);
        if (keyMaterial == null) {
            keyMaterial = super.chooseKeyMaterial(request, alias);
            if (keyMaterial != null) {
                // Material that is not cached is returned without retain, so the caller holds the
                // only reference.
                if (full) {
                    return keyMaterial;
                }
                // The test uses >, so the cache can grow one past the limit: with a limit of 2, a
                // miss at size 2 still inserts a third entry, and the next miss sees 3 > 2 and
                // sets full.
                if (cache.size() > maxCachedEntries) {
                    full = true;
                    return keyMaterial;
                }
                // Two threads can miss the same alias at once; the thread that loses the
                // putIfAbsent race releases its own copy and uses the cached one, so one copy per
                // alias remains.
                KeyMaterial existingKeyMaterial = cache.putIfAbsent(alias, keyMaterial);
                if (existingKeyMaterial != null) {
                    keyMaterial.release();
                    keyMaterial = existingKeyMaterial;
                }
            } else {
                return null;
            }
        }
        // The cache keeps its own reference; retain gives the caller a separate one to release.
        return keyMaterial.retain();
    }

    @Override
    public void destroy() {
        // The outer loop repeats until the map is empty, catching entries another thread inserts
        // while the iterator walks the values.
        do {
            Iterator<KeyMaterial> i = cache.values().iterator();
            while (i.hasNext()) {
                i.next().release();
                i.remove();
            }
        } while (!cache.isEmpty());
    }
}
