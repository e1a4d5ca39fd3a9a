/*
 * Returns the given owner's Lifecycle by direct delegation, so a null owner throws
 * NullPointerException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleOwnerHelper {
  @NonNull
  public static Lifecycle getLifecycle(final LifecycleRegistryOwner lifecycleOwner) {
      return lifecycleOwner.getLifecycle();
  }
}
