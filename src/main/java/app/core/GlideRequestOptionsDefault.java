/*
 * Default factory for LocalGlideRequestOptions: a shared zero-argument function returning null, so
 * reading that local without a provided value yields null too.
 */
package app.core;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GlideRequestOptionsDefault extends Lambda<BaseRequestOptions> implements Function0<BaseRequestOptions> {
    public static final GlideRequestOptionsDefault INSTANCE = new GlideRequestOptionsDefault();

    public GlideRequestOptionsDefault() {
        super(0);
    }

    @Override
    public final BaseRequestOptions invoke() {
        return null;
    }
}
