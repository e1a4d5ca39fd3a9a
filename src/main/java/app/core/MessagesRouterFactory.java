/*
 * Builds a MessagesRouter by resolving three providers and passing their values to
 * MessageDetailModule.router. Nothing is cached: each get() resolves all three providers afresh
 * and asks the module again.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesRouterFactory implements Factory<MessagesRouter> {
   public final Provider<MessageDetailComponent> interactorProvider;
   public final Provider<MessagesInteractor> presenterProvider;
   public final Provider<ComposableRegistry> parentProvider;

   public MessagesRouterFactory(
      Provider<MessageDetailComponent> interactorProvider, Provider<MessagesInteractor> presenterProvider, Provider<ComposableRegistry> parentProvider
   ) {
      this.interactorProvider = interactorProvider;
      this.presenterProvider = presenterProvider;
      this.parentProvider = parentProvider;
   }

   public static MessagesRouterFactory create(
      Provider<MessageDetailComponent> interactorProvider, Provider<MessagesInteractor> presenterProvider, Provider<ComposableRegistry> parentProvider
   ) {
      return new MessagesRouterFactory(interactorProvider, presenterProvider, parentProvider);
   }

   /**
    * Usable without a factory instance. checkNotNullFromProvides throws if the module returns
    * null, so callers never receive a null router.
    */
   public static MessagesRouter router(
      MessageDetailComponent component, MessagesInteractor interactor, ComposableRegistry registry
   ) {
      return Preconditions.checkNotNullFromProvides(MessageDetailModule.router(component, interactor, registry));
   }

   @Override
   public MessagesRouter get() {
      // The providers are called in argument order, component first; if one throws, the later ones
      // are not called.
      return router(this.interactorProvider.get(), this.presenterProvider.get(), this.parentProvider.get());
   }
}
