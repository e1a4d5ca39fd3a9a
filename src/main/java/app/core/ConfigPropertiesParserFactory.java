/*
 * Dagger factory that supplies the Moshi adapter for lists of ConfigStorable. Both get and the
 * static helper take the adapter from the held ConfigModule and reject a null result.
 */
package app.core;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigPropertiesParserFactory implements Factory<com.squareup.moshi.JsonAdapter<List<ConfigStorable>>> {
    public final ConfigModule module;

    public ConfigPropertiesParserFactory(ConfigModule configurationModule) {
        this.module = configurationModule;
    }

    public static ConfigPropertiesParserFactory create(ConfigModule configurationModule) {
        return new ConfigPropertiesParserFactory(configurationModule);
    }

    public static com.squareup.moshi.JsonAdapter<List<ConfigStorable>> provideConfigPropertiesListParser(ConfigModule configurationModule) {
        return Preconditions.checkNotNullFromProvides(configurationModule.provideConfigPropertiesListParser());
    }

    /**
     * The module method runs again on each call. Nothing here caches the adapter.
     */
    public final com.squareup.moshi.JsonAdapter<List<ConfigStorable>> get() {
        return provideConfigPropertiesListParser(this.module);
    }
}
