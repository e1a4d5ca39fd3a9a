/*
 * Builds a ContainerInfo on each get() by resolving a ComposableRegistry from the injected
 * provider and handing it to ProvidersModule.containerInfo.
 */
package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerInfoFactory implements Factory<ContainerInfo> {
   public final ProvidersModule module;

   public final Provider<ComposableRegistry> tuProvider;

   public ContainerInfoFactory(ProvidersModule module, Provider<ComposableRegistry> tuProvider) {
      this.module = module;
      this.tuProvider = tuProvider;
   }

   @Override
   public ContainerInfo get() {
      return containerInfo(module, tuProvider.get());
   }

   public static ContainerInfoFactory create(ProvidersModule module, Provider<ComposableRegistry> tuProvider) {
      return new app.core.ContainerInfoFactory(module, tuProvider);
   }

   /**
    * Static form used by get(); checkNotNullFromProvides fails instead of returning null when the
    * module yields no ContainerInfo.
    */
   public static ContainerInfo containerInfo(ProvidersModule instance, ComposableRegistry mu) {
      return Preconditions.checkNotNullFromProvides(instance.containerInfo(mu));
   }
}
