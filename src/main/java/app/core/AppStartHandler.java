/*
 * A module initializer whose two hooks do nothing beyond rejecting null: applyConfig checks its
 * config, onAppStart checks its context, and no state is kept.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppStartHandler implements ModuleInitializer<AppConfig> {
    public static final int $stable = 0;

    @Override
    public void applyConfig(final AppConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
    }

    @Override
    public void onAppStart(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
