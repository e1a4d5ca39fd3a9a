/*
 * Implements ServiceBuilder by handing each requested service interface to one shared Retrofit
 * instance, which creates the implementation.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements ServiceBuilder {
    public final Retrofit retrofit;

    public RetrofitServiceFactory(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public <T> T build(Class<T> service) {
        // A null service fails here, before Retrofit is reached.
        Intrinsics.checkNotNullParameter(service, "service");
        return this.retrofit.create(service);
    }
}
