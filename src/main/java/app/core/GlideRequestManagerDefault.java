/*
 * Default factory for LocalGlideRequestManager: a shared zero-argument function returning null, so
 * reading that local without a provided value yields null.
 */
package app.core;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GlideRequestManagerDefault extends Lambda<RequestManager> implements Function0<RequestManager> {
    public static final GlideRequestManagerDefault INSTANCE = new GlideRequestManagerDefault();

    public GlideRequestManagerDefault() {
        super(0);
    }

    @Override
    public final RequestManager invoke() {
        return null;
    }
}
