/*
 * Plugs into Glide's RequestManagerRetriever. build takes the Glide instance, lifecycle, request
 * tree node and context, and returns a new GlideRequests made from exactly those four values.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Factory used by glide for injection purpose
 */
public final class RequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    @NonNull
    public RequestManager build(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context
    ) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }

}
