/*
 * Shares one Gson, created on first access through a Kotlin Lazy around GsonFactory. getInstance
 * returns that same instance on every call and checks that it is not null.
 */
package app.core;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final Lazy lazyInstance = LazyKt.lazy(GsonFactory.INSTANCE);
    public static final GsonHolder INSTANCE = new GsonHolder();

    private GsonHolder() {
    }

    public final Gson getInstance() {
        Object value = lazyInstance.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-instance>(...)");
        return (Gson) value;
    }
}
