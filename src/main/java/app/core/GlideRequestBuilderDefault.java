/*
 * Default factory for LocalGlideRequestBuilder: a shared zero-argument function returning null, so
 * reading that local without a provided value yields null.
 */
package app.core;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GlideRequestBuilderDefault extends Lambda<RequestBuilder<?>> implements Function0<RequestBuilder<?>> {
    public static final GlideRequestBuilderDefault INSTANCE = new GlideRequestBuilderDefault();

    public GlideRequestBuilderDefault() {
        super(0);
    }

    @Override
    public final RequestBuilder<?> invoke() {
        return null;
    }
}
