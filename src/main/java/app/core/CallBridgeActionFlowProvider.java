/*
 * Dagger factory that turns the in-ride event stream into the flow of call-bridge actions. get()
 * pulls the current SharedEventFlow<InRideEvent> from the injected provider and passes it to
 * DashboardModule. A null result from the module raises a NullPointerException.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import dagger.internal.Preconditions;

public final class CallBridgeActionFlowProvider implements Factory<Flow<? extends CallBridgeAction>> {
  public final Provider<SharedEventFlow<InRideEvent>> actionProvider;

  public CallBridgeActionFlowProvider(Provider<SharedEventFlow<InRideEvent>> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public Flow<? extends CallBridgeAction> get() {
    // Nothing is cached here, so every get() builds a new flow from whatever the provider returns
    // at that moment.
    return provideCallBridgeActionFlow(actionProvider.get());
  }

  public static CallBridgeActionFlowProvider create(
      Provider<SharedEventFlow<InRideEvent>> actionProvider) {
    return new CallBridgeActionFlowProvider(actionProvider);
  }

  public static Flow<? extends CallBridgeAction> provideCallBridgeActionFlow(
      SharedEventFlow<InRideEvent> action) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.provideCallBridgeActionFlow(action));
  }
}
