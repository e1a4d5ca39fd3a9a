package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterContractFactory15 implements Factory<ChatPopUpPresenter.ChatPopUpView> {
   public final Provider<ComposableRegistry> moduleProvider;
   public final Provider<ChatPopUpPresenter> presenterProvider;

   public PresenterContractFactory15(Provider<ComposableRegistry> moduleProvider, Provider<ChatPopUpPresenter> presenterProvider) {
      this.moduleProvider = moduleProvider;
      this.presenterProvider = presenterProvider;
   }

   public static PresenterContractFactory15 create(Provider<ComposableRegistry> moduleProvider, Provider<ChatPopUpPresenter> presenterProvider) {
      return new PresenterContractFactory15(moduleProvider, presenterProvider);
   }

   /**
    * The value built by ChatModule goes through Preconditions before it is returned.
    */
   public static ChatPopUpPresenter.ChatPopUpView presenterContract(ComposableRegistry registry, ChatPopUpPresenter presenter) {
      return Preconditions.checkNotNullFromProvides(ChatModule.presenterContract(registry, presenter));
   }

   @Override
   public ChatPopUpPresenter.ChatPopUpView get() {
      // Both providers are resolved on every get(), and nothing is cached here.
      return presenterContract(this.moduleProvider.get(), this.presenterProvider.get());
   }
}
