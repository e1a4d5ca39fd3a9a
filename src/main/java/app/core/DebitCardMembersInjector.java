/*
 * Dagger members injector that fills the debitCardRepository field of an already built
 * DebitCardViewModel: create or the constructor stores the Provider, and injectMembers takes one
 * repository from it and passes it to the static injectDebitCardRepository, which does the plain
 * field write.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets debitCardRepository on an existing DebitCardViewModel. The provider is queried on every
 * injectMembers call.
 */
public final class DebitCardMembersInjector implements MembersInjector<DebitCardViewModel> {
    public final Provider<DebitCardRepository> debitCardRepositoryProvider;

    public DebitCardMembersInjector(Provider<DebitCardRepository> debitCardRepositoryProvider) {
        this.debitCardRepositoryProvider = debitCardRepositoryProvider;
    }

    public static MembersInjector<DebitCardViewModel> create(Provider<DebitCardRepository> debitCardRepositoryProvider) {
        return new DebitCardMembersInjector(debitCardRepositoryProvider);
    }

    /**
     * Static so it can set the field without an injector instance; it writes the field directly,
     * with no null check.
     */
    public static void injectDebitCardRepository(DebitCardViewModel instance, DebitCardRepository debitCardRepository) {
        instance.debitCardRepository = debitCardRepository;
    }

    @Override
    public void injectMembers(DebitCardViewModel instance) {
        injectDebitCardRepository(instance, debitCardRepositoryProvider.get());
    }
}
