package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Tracker with no descendants. It always returns the immutable empty set.
 */
public final class EmptyDescendants implements RequestTracker {
    @Override // app.core.RequestTracker
    @NonNull
    public Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
