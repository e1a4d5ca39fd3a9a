package app.core;

/**
 * Default for LocalGlideRequestBuilder; returns null when nothing is provided.
 */
public final class GlideRequestBuilderDefault extends Lambda<GlideRequest<?>> implements Function0<GlideRequest<?>> {
    public static final GlideRequestBuilderDefault INSTANCE = new GlideRequestBuilderDefault();

    public GlideRequestBuilderDefault() {
        super(0);
    }

    @Override
    public final GlideRequest<?> invoke() {
        return null;
    }
}
