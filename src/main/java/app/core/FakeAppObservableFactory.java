/*
 * Dagger factory producing an Observable of FakeAppStatus by handing a PublishSubject from
 * wkProvider to NetworkModule.fakeAppObservable. get asks the provider for the subject on each
 * call, and the static method throws if the module returns null.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FakeAppObservableFactory implements Factory<Observable<FakeAppStatus>> {
  public final NetworkModule fakeAppModule;

  public final Provider<PublishSubject<FakeAppStatus>> wkProvider;

  public FakeAppObservableFactory(NetworkModule fakeAppModule,
      Provider<PublishSubject<FakeAppStatus>> wkProvider) {
    this.fakeAppModule = fakeAppModule;
    this.wkProvider = wkProvider;
  }

  @Override
  public Observable<FakeAppStatus> get() {
    // Whether repeated get calls share one subject depends on how wkProvider is scoped, not on
    // this factory.
    return fakeAppObservable(fakeAppModule, wkProvider.get());
  }

  public static FakeAppObservableFactory create(NetworkModule fakeAppModule,
      Provider<PublishSubject<FakeAppStatus>> wkProvider) {
    return new FakeAppObservableFactory(fakeAppModule, wkProvider);
  }

  public static Observable<FakeAppStatus> fakeAppObservable(NetworkModule instance,
      PublishSubject<FakeAppStatus> wk) {
    return Preconditions.checkNotNullFromProvides(instance.fakeAppObservable(wk));
  }
}
