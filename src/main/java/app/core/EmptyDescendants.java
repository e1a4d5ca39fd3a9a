/*
 * Request-manager tree node that reports no descendants: it always returns an immutable empty set,
 * so callers that iterate descendants do nothing.
 */
package app.core;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyDescendants implements RequestManagerTreeNode {
    @Override // com.bumptech.glide.manager.RequestManagerTreeNode
    @NonNull
    public Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
