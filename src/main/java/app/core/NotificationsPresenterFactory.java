/*
 * Dagger factory that builds a new MessagesDataProvider on each get() and injects a
 * NotificationRepository into it from its provider.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationsPresenterFactory implements Factory<MessagesDataProvider> {
  public final Provider<NotificationRepository> repositoryProvider;

  public NotificationsPresenterFactory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagesDataProvider get() {
    MessagesDataProvider instance = newInstance();
    // The repository is taken from the provider on every get, after the instance is constructed.
    NotificationsRepositoryInjector.injectNotificationsRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static NotificationsPresenterFactory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationsPresenterFactory(repositoryProvider);
  }

  /**
   * Returns an instance with no repository injected. Only get() performs the injection.
   */
  public static MessagesDataProvider newInstance() {
    return new MessagesDataProvider();
  }
}
