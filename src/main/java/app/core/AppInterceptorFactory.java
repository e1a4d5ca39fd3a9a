/*
 * Supplies AppInterceptor instances for injection by delegating to the network module's
 * fakeAppInterceptor method, passing a Gson instance and a publish subject of FakeAppStatus
 * values. Nothing is cached, so each get call asks both providers and the module again.
 */
package app.core;

import com.google.gson.Gson;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInterceptorFactory implements Factory<AppInterceptor> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<PublishSubject<FakeAppStatus>> interceptorsProvider;

  public AppInterceptorFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<PublishSubject<FakeAppStatus>> interceptorsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public AppInterceptor get() {
    // Both providers are resolved here, at call time, not in the constructor, so the factory can
    // exist before those dependencies are ready.
    return fakeAppInterceptor(module, gsonProvider.get(), interceptorsProvider.get());
  }

  public static AppInterceptorFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<PublishSubject<FakeAppStatus>> interceptorsProvider) {
    return new AppInterceptorFactory(module, gsonProvider, interceptorsProvider);
  }

  public static AppInterceptor fakeAppInterceptor(
      NetworkModule instance, Gson gson, PublishSubject<FakeAppStatus> interceptors) {
    // Throws if the module method returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.fakeAppInterceptor(gson, interceptors));
  }
}
