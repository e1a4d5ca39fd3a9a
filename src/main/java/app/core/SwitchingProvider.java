/*
 * A single provider class builds one of three objects, chosen by kind. 0 creates a component
 * through its factory with a ComponentContext, 1 creates a KeyedStorage for a context and name,
 * and any other value creates a PersistedConfig from a BackgroundStateHost's persistence key and
 * EventPublisher. first and second are untyped and cast per case, so they must match the kind.
 */
package app.core;

import android.content.Context;

public final class SwitchingProvider
   implements ProvidedValue2 {
   /**
    * Any value other than 0 or 1 selects the PersistedConfig case.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public SwitchingProvider(int switching_field, Object parent, Object authApi) {
      this.kind = switching_field;
      this.first = parent;
      this.second = authApi;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0: {
         final ParentComponent parent = (ParentComponent) this.first;
         // Throws NullPointerException for a null parent before the factory runs.
         parent.getClass();
         final Component2 component = (Component2)this.second;
         return component.getFactory().create(new ComponentContext(component, parent));
      }
      case 1: {
         final Context context = (Context)this.first;
         final String name = (String)this.second;
         return new KeyedStorage(context, name);
      }
      default: {
         final BackgroundStateHost host = (BackgroundStateHost)this.first;
         final String persistenceKey = host.getPersistenceKey();
         // The publisher is looked up in the host's components by its class.
         final EventPublisher publisher = (EventPublisher) host.components.get(EventPublisher.class);
         final Context context = (Context)this.second;
         return new PersistedConfig(context, persistenceKey, publisher);
      }
      }
   }
}
