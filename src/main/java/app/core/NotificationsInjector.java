/*
 * Dagger members injector that sets a NotificationSeenSender's notificationsRepository from a
 * provider. injectMembers fetches a repository and passes it to the static setter, which generated
 * code can also call directly with an instance. create builds the injector from the provider.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsInjector implements MembersInjector<NotificationSeenSender> {
    public final Provider<NotificationRepository> notificationsRepositoryProvider;

    public NotificationsInjector(Provider<NotificationRepository> provider) {
        this.notificationsRepositoryProvider = provider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(NotificationSeenSender notificationSeenSender) {
        // get() runs on every injection; whether the repository is reused depends on the
        // provider's scope.
        injectNotificationsRepository(notificationSeenSender, this.notificationsRepositoryProvider.get());
    }

    public static MembersInjector<NotificationSeenSender> create(Provider<NotificationRepository> provider) {
        return new NotificationsInjector(provider);
    }

    public static void injectNotificationsRepository(NotificationSeenSender notificationSeenSender, NotificationRepository notificationRepository) {
        notificationSeenSender.notificationsRepository = notificationRepository;
    }
}
