/*
 * Dagger module that binds ConfigManagerImpl wherever ConfigManagerApi is injected.
 */
package app.core;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConfigManagerModule {
    @Binds
    public abstract ConfigManagerApi bindConfigManagerApi(ConfigManagerImpl configManagerImpl);
}
