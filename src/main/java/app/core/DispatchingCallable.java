/*
 * Wraps one deferred job as a Callable: the constructor stores a target object and an integer
 * kind, and call() switches on kind, casts target to the type that branch expects and runs that
 * job. Kinds 0 to 6 each pick a fixed branch, and every other value, negatives included, falls to
 * the key-data write. Kind 6 and the default branch both copy a marked value under a lock, clear
 * the mark, then write outside that lock.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.webrtc.TextureBufferImpl;

// Runs one of several deferred tasks on the target, selected by kind.
public final class DispatchingCallable implements Callable {
    /**
     * Selects the branch in call(). If target's type does not match that branch, call() fails with
     * a ClassCastException.
     */
    public final int kind;

    public final Object target;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return ((ReadableSource) this.target).read();
            case 1:
                com.google.firebase.installations.FirebaseInstallations installations = (com.google.firebase.installations.FirebaseInstallations) this.target;
                installations.j(null);
                com.google.firebase.installations.local.PersistedInstallationEntry entry = installations.d();
                // Only a registered entry triggers the remote delete. If that delete throws, the
                // exception leaves call() and the local update below is skipped.
                if (entry.isRegistered()) {
                    BackgroundStateHost backgroundStateHost = installations.a;
                    String apiKey = backgroundStateHost.getOptions().getApiKey();
                    String firebaseInstallationId = entry.getFirebaseInstallationId();
                    String projectId = backgroundStateHost.getOptions().getProjectId();
                    String refreshToken = entry.getRefreshToken();
                    installations.b.deleteFirebaseInstallation(apiKey, firebaseInstallationId, projectId, refreshToken);
                }
                installations.e(entry.withNoGeneratedFid());
                return null;
            case 2:
                HostnameCache hostnameCache = (HostnameCache) this.target;
                hostnameCache.getClass();
                try {
                    hostnameCache.cachedHostname = hostnameCache.hostnameLookup.call().getCanonicalHostName();
                    // Expiry is counted from when the lookup finished: a lookup ending at 1000
                    // with ttlMillis 5000 gives 6000.
                    hostnameCache.hostnameExpiryMillis = System.currentTimeMillis() + hostnameCache.ttlMillis;
                    return null;
                } finally {
                    // The in-progress flag is cleared even when the lookup or getCanonicalHostName
                    // throws, so a later refresh can still start.
                    hostnameCache.updateInProgress.set(false);
                }
            case 3:
                return ((SettingsStore) this.target).get("firebase");
            case 4:
                return ((io.sentry.metrics.EncodedMetrics) this.target).encodeToStatsd();
            case 5:
                return TextureBufferImpl.b((TextureBufferImpl) this.target);
            case 6:
                UserDataWriter userDataWriter = (UserDataWriter) this.target;
                String pendingUserId = null;
                boolean changed = false;
                synchronized (userDataWriter.userIdReference) {
                    // A set mark means the current user id has not been written yet. Clearing it
                    // while holding the lock keeps a second run from writing the same value.
                    if (userDataWriter.userIdReference.isMarked()) {
                        changed = true;
                        String userId = userDataWriter.getUserId();
                        userDataWriter.userIdReference.set(userId, false);
                        pendingUserId = userId;
                    }
                }
                if (!changed) {
                    return null;
                }
                // The store write runs after the lock is released, using the id captured inside
                // it.
                userDataWriter.metadataStore.writeUserData(userDataWriter.sessionId, pendingUserId);
                return null;
            default:
                UserDataWriter.KeysWriterState keysWriterState = (UserDataWriter.KeysWriterState) this.target;
                // pendingWrite is reset first. Then, under the state's own lock, the keys are
                // copied and the mark is cleared with the same KeysHolder kept, so each mark leads
                // to at most one write.
                keysWriterState.pendingWrite.set(null);
                Map<String, String> keys = null;
                synchronized (keysWriterState) {
                    if (keysWriterState.keysReference.isMarked()) {
                        keys = keysWriterState.keysReference.getReference().getKeys();
                        AtomicMarkableReference<KeysHolder> atomicMarkableReference = keysWriterState.keysReference;
                        atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                    }
                }
                if (keys == null) {
                    return null;
                }
                UserDataWriter writer = keysWriterState.owner;
                writer.metadataStore.writeKeyData(writer.sessionId, keys, keysWriterState.isInternal);
                return null;
        }
    }

    public DispatchingCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
