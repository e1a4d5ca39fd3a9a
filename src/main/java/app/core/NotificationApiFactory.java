/*
 * Supplies the notification API service by asking the provider for a ServiceBuilder on each get
 * and passing it to DashboardModule.notificationApi.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkNotificationApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationApiFactory implements Factory<BalyNetworkNotificationApiService> {
  public final Provider<ServiceBuilder> provider;

  public NotificationApiFactory(Provider<ServiceBuilder> provider) {
    this.provider = provider;
  }

  public static NotificationApiFactory create(Provider<ServiceBuilder> provider) {
    return new NotificationApiFactory(provider);
  }

  public static BalyNetworkNotificationApiService notificationApi(ServiceBuilder serviceBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(DashboardModule.notificationApi(serviceBuilder));
  }

  @Override
  public BalyNetworkNotificationApiService get() {
    return notificationApi(provider.get());
  }
}
