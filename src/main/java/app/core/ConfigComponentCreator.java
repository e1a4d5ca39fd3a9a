/*
 * Builds the config-manager component. The factory checks the application context, and each
 * component opens the module's config preferences once in its constructor. From then on, every
 * getConfigManagerApi call returns one ConfigManagerImpl, made lazily on first use from the
 * module's producer, parser and schedulers, plus a provider of stores over those same preferences.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the config-manager component from ConfigModule: one ConfigManagerImpl per component,
 * reading the "d.c.m_file" preferences of the given application context.
 */
public final class ConfigComponentCreator {
    private ConfigComponentCreator() {
    }

    public static ConfigManagerComponent.Factory factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements ConfigManagerComponent.Factory {
        @Override
        public ConfigManagerComponent create(Context applicationContext) {
            // A null context fails here, before any preferences are opened.
            Preconditions.checkNotNull(applicationContext);
            return new ConfigComponentImpl(new ConfigModule(), applicationContext);
        }
    }

    public static final class ConfigComponentImpl implements ConfigManagerComponent {
        private final Provider<ConfigManagerApi> configManagerProvider;

        ConfigComponentImpl(final ConfigModule module, final Context applicationContext) {
            // Read once per component, so the manager and every store it asks for share this one
            // SharedPreferences object.
            final SharedPreferences preferences = module.provideConfigSharedPreferences(applicationContext);
            // DoubleCheck builds the manager on the first get and returns that same instance on
            // every later get, from any thread.
            this.configManagerProvider = DoubleCheck.provider(new Provider<ConfigManagerApi>() {
                @Override
                public ConfigManagerApi get() {
                    return new ConfigManagerImpl(module.provideConfigProducer(), preferences,
                            ConfigPropertiesParserFactory.provideConfigPropertiesListParser(module),
                            new Provider<SharedPreferencesStore>() {
                                @Override
                                public SharedPreferencesStore get() {
                                    // Each get wraps the shared preferences in a new store object.
                                    return new SharedPreferencesStore(preferences);
                                }
                            },
                            module.provideIoSchedulers(), module.provideMainSchedulers());
                }
            });
        }

        @Override
        public ConfigManagerApi getConfigManagerApi() {
            return configManagerProvider.get();
        }
    }
}
