/*
 * Declares composition locals for the Glide request options, request builder and request manager,
 * each made with staticCompositionLocalOf and a default factory that returns null, so a composable
 * reading one outside any provider gets null. The getters return the same static instances as the
 * fields.
 */
package app.core;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.RequestManager;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class GlideCompositionLocals {
    /**
     * Static locals do not track individual reads; changing a provided value recomposes the whole
     * subtree under that provider.
     */
    public static final ProvidableCompositionLocal<BaseRequestOptions> LocalGlideRequestOptions = CompositionLocalKt.staticCompositionLocalOf(GlideRequestOptionsDefault.INSTANCE);
    public static final ProvidableCompositionLocal<RequestBuilder<?>> LocalGlideRequestBuilder = CompositionLocalKt.staticCompositionLocalOf(GlideRequestBuilderDefault.INSTANCE);
    public static final ProvidableCompositionLocal<RequestManager> LocalGlideRequestManager = CompositionLocalKt.staticCompositionLocalOf(GlideRequestManagerDefault.INSTANCE);

    public static final ProvidableCompositionLocal<BaseRequestOptions> getLocalGlideRequestOptions() {
        return LocalGlideRequestOptions;
    }

    public static final ProvidableCompositionLocal<RequestBuilder<?>> getLocalGlideRequestBuilder() {
        return LocalGlideRequestBuilder;
    }

    public static final ProvidableCompositionLocal<RequestManager> getLocalGlideRequestManager() {
        return LocalGlideRequestManager;
    }
}
