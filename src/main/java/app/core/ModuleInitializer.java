package app.core;

import android.content.Context;

/**
 * Shared module contract for feature initialization.
 */
public interface ModuleInitializer<Config extends FeatureConfig> {

    void onAppStart(Context context);

    /**
     * Config is typed per module, so each feature receives its own config kind.
     */
    void applyConfig(Config config);
}
