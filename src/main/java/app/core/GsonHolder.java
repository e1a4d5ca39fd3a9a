package app.core;

import com.google.gson.Gson;

public final class GsonHolder {
    /**
     * Built by GsonFactory on first getInstance and shared after that.
     */
    public static final Lazy2 lazyInstance = Lazies.lazy(GsonFactory.INSTANCE);
    public static final GsonHolder INSTANCE = new GsonHolder();

    private GsonHolder() {
    }

    public final Gson getInstance() {
        Object value = lazyInstance.getValue();
        // Throws if the factory returned null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-instance>(...)");
        return (Gson) value;
    }
}
