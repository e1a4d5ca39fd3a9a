/*
 * Builds a GsonReader on demand by passing a Gson from gsonProvider to the module's
 * balyTypeReader. create only stores the arguments, so nothing is built until get() runs.
 */
package app.core;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BalyTypeReaderFactory implements Factory<GsonReader> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public BalyTypeReaderFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static GsonReader balyTypeReader(NetworkModule instance, Gson gson) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.balyTypeReader(gson));
  }

  public static BalyTypeReaderFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new BalyTypeReaderFactory(module, gsonProvider);
  }

  @Override
  public GsonReader get() {
    return balyTypeReader(module, gsonProvider.get());
  }
}
