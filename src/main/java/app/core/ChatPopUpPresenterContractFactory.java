/*
 * Gives Dagger the chat pop-up view contract, built by ChatModule from a composable registry and
 * the pop-up presenter.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ChatPopUpComponents.Impl hands this factory its scoped registry provider, so every contract it
 * builds uses that component's one registry.
 */
public final class ChatPopUpPresenterContractFactory implements Factory<ChatPopUpPresenter.ChatPopUpView> {
   public final Provider<ComposableRegistry> moduleProvider;
   public final Provider<ChatPopUpPresenter> presenterProvider;

   public ChatPopUpPresenterContractFactory(Provider<ComposableRegistry> moduleProvider, Provider<ChatPopUpPresenter> presenterProvider) {
      this.moduleProvider = moduleProvider;
      this.presenterProvider = presenterProvider;
   }

   /**
    * Static create() and the constructor both store the providers as given, without checking them.
    */
   public static ChatPopUpPresenterContractFactory create(Provider<ComposableRegistry> moduleProvider, Provider<ChatPopUpPresenter> presenterProvider) {
      return new ChatPopUpPresenterContractFactory(moduleProvider, presenterProvider);
   }

   /**
    * The value built by ChatModule goes through Preconditions before it is returned.
    */
   public static ChatPopUpPresenter.ChatPopUpView presenterContract(ComposableRegistry registry, ChatPopUpPresenter presenter) {
      // Usable without a factory instance, given a registry and presenter already resolved.
      return Preconditions.checkNotNullFromProvides(ChatModule.presenterContract(registry, presenter));
   }

   @Override
   public ChatPopUpPresenter.ChatPopUpView get() {
      // Both providers are resolved on every get(), and nothing is cached here.
      return presenterContract(this.moduleProvider.get(), this.presenterProvider.get());
   }
}
