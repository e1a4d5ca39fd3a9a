/*
 * Dagger members injector that fills the notificationsRepository field of a MessagesDataProvider
 * from a provider.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsRepositoryInjector implements MembersInjector<MessagesDataProvider> {
    public final Provider<NotificationRepository> provider;

    public NotificationsRepositoryInjector(Provider<NotificationRepository> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MessagesDataProvider> create(Provider<NotificationRepository> provider) {
        return new NotificationsRepositoryInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MessagesDataProvider instance) {
        // Calls the provider on each injection, so whether instances share one repository depends
        // on that provider's scope.
        injectNotificationsRepository(instance, this.provider.get());
    }

    /**
     * Static so components can inject directly. It writes the field with no null check.
     */
    public static void injectNotificationsRepository(MessagesDataProvider instance, NotificationRepository notificationsRepository) {
        instance.notificationsRepository = notificationsRepository;
    }
}
