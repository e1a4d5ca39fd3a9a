/*
 * Module initializer for AppConfig2 whose two hooks, onAppStart and applyConfig, only reject a
 * null argument and otherwise do nothing.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ConfigurableAppStarter implements ModuleInitializer<AppConfig2> {
    public static final int $stable = 0;

    @Override
    public void onAppStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void applyConfig(AppConfig2 config) {
        Intrinsics.checkNotNullParameter(config, "config");
    }
}
