/*
 * Dagger factory that calls the NetworkModule's provideGson on every get and rejects a null result
 * through checkNotNullFromProvides.
 */
package app.core;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.google.gson.Gson;

public final class GsonProvider implements Factory<Gson> {
    public final NetworkModule module;

    public GsonProvider(NetworkModule module) {
        this.module = module;
    }

    public static GsonProvider create(NetworkModule module) {
        return new GsonProvider(module);
    }

    public static Gson provideGson(NetworkModule module) {
        // A null from the module fails here rather than reaching the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
