/*
 * Empty BaseDataProvider subclass that Dagger can build through its @Inject no-argument
 * constructor.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class DefaultInjectable extends BaseDataProvider {
  public static final int $stable = 0;

  @Inject
  public DefaultInjectable() {
  }
}
