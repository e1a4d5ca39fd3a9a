package app.core;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AppInterceptorFactory implements Factory<AppInterceptor> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<ActionList<FakeAppStatus>> interceptorsProvider;

  public AppInterceptorFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<ActionList<FakeAppStatus>> interceptorsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public AppInterceptor get() {
    // The module is held directly. Gson and the interceptor list are fetched from their providers
    // on every get().
    return fakeAppInterceptor(module, gsonProvider.get(), interceptorsProvider.get());
  }

  public static AppInterceptorFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<ActionList<FakeAppStatus>> interceptorsProvider) {
    return new AppInterceptorFactory(module, gsonProvider, interceptorsProvider);
  }

  public static AppInterceptor fakeAppInterceptor(
      NetworkModule instance, Gson gson, ActionList<FakeAppStatus> interceptors) {
    // checkNotNullFromProvides fails if the module returns null, so get() never hands out a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.fakeAppInterceptor(gson, interceptors));
  }
}
