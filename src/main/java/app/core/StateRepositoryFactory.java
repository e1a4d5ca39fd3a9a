/*
 * Dagger factory with a single shared instance held in a lazily loaded InstanceHolder. Its get
 * delegates to DashboardModule.stateRepository and throws if that returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateRepositoryFactory implements Factory<StateRepository> {

   public static final class InstanceHolder {

      public static final StateRepositoryFactory INSTANCE = new StateRepositoryFactory();

      private InstanceHolder() {
      }
   }

   public static StateRepositoryFactory create() {
      return StateRepositoryFactory.InstanceHolder.INSTANCE;
   }

   public static StateRepository stateRepository() {
      // Nothing is cached here; each get calls the module method again.
      return Preconditions.checkNotNullFromProvides(DashboardModule.stateRepository());
   }

   @Override
   public StateRepository get() {
      return stateRepository();
   }
}
