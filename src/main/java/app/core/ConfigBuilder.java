/*
 * Collects optional cache components through chained setters and, on build, installs a new
 * DefaultCacheBackend made from this builder as the static CacheFacade backend. Any setter that is
 * not called leaves its field null when build runs.
 */
package app.core;

import android.content.Context;

public final class ConfigBuilder {
    public StringConverter converter;
    public final Context context;
    public CryptoHelper encryption;
    public LogListener logInterceptor;
    public Gson3 parser;
    public ValueSerializer serializer;
    public KeyValueStore storage;

    public ConfigBuilder(Context context) {
        Preconditions5.checkNull("Context", context);
        // Only the application context is kept, so the builder does not hold on to a shorter-lived
        // context, such as an Activity, that the caller passed in.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }

    public ConfigBuilder setStorage(KeyValueStore storage) {
        this.storage = storage;
        return this;
    }

    public ConfigBuilder setSerializer(ValueSerializer serializer) {
        this.serializer = serializer;
        return this;
    }

    public ConfigBuilder setEncryption(CryptoHelper encryption) {
        this.encryption = encryption;
        return this;
    }

    public ConfigBuilder setParser(Gson3 parser) {
        this.parser = parser;
        return this;
    }

    public ConfigBuilder setLogInterceptor(LogListener logInterceptor) {
        this.logInterceptor = logInterceptor;
        return this;
    }

    public ConfigBuilder setConverter(StringConverter converter) {
        this.converter = converter;
        return this;
    }

    public void build() {
        CacheBackend previousBackend = CacheFacade.backend;
        // Each build call replaces the shared backend, so the last configuration built wins.
        CacheFacade.backend = new DefaultCacheBackend(this);
    }
}
