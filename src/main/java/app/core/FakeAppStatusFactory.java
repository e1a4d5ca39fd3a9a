/*
 * Injection factory that gets the publish subject of fake app status values from the network
 * module instance it holds. It calls the module on each get and throws if the module returns null.
 */
package app.core;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FakeAppStatusFactory implements Factory<PublishSubject<FakeAppStatus>> {
    public final NetworkModule module;

    public FakeAppStatusFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static FakeAppStatusFactory create(NetworkModule networkModule) {
        return new FakeAppStatusFactory(networkModule);
    }

    public static PublishSubject<FakeAppStatus> fakeAppStatus(NetworkModule networkModule) {
        return Preconditions.checkNotNullFromProvides(networkModule.fakeAppStatus());
    }

    @Override // javax.inject.Provider
    public PublishSubject<FakeAppStatus> get() {
        return fakeAppStatus(this.module);
    }
}
