/*
 * Delegates message-type lookups to an array of Vh2 factories: zzc reports whether a checked
 * factory accepts the type, and zzb returns the zzb result of the first one that does.
 */
package app.core;

import app.core.Uh2;
import app.core.Vh2;

/**
 * Composite factory which tries the first two of its factories, in order.
 */
public final class CompositeMessageInfoFactory implements Vh2 {
  /**
   * Order is priority: when both factories accept a type, the one at index 0 wins.
   */
  public final Vh2[] factories;

  public CompositeMessageInfoFactory(Vh2... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean zzc(Class type) {
    for (int i = 0; i < 2; i++) {
      if (factories[i].zzc(type)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Uh2 zzb(Class type) {
    for (int i = 0; i < 2; i++) {
      Vh2 factory = factories[i];
      if (factory.zzc(type)) {
        return factory.zzb(type);
      }
    }
    // Reached only when neither checked factory accepts the type; calling zzc first avoids this
    // exception.
    throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
  }
}
