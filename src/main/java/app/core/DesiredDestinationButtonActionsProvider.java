/*
 * Dagger factory that supplies the SharedEventFlow of DesiredDestinationButtonAction by calling
 * DashboardModule.desiredDestinationButtonActions on every get.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesiredDestinationButtonActionsProvider implements Factory<SharedEventFlow<DesiredDestinationButtonAction>> {
	public static DesiredDestinationButtonActionsProvider create() {
		return DesiredDestinationButtonActionsProvider.InstanceHolder.INSTANCE;
	}

	public static SharedEventFlow<DesiredDestinationButtonAction> desiredDestinationButtonActions() {
		// checkNotNullFromProvides throws if the module returns null, so callers never receive
		// null.
		return Preconditions.checkNotNullFromProvides(DashboardModule.desiredDestinationButtonActions());
	}

	@Override
	public SharedEventFlow<DesiredDestinationButtonAction> get() {
		return desiredDestinationButtonActions();
	}

	/**
	 * The JVM creates the single stateless factory instance the first time create touches this
	 * holder class.
	 */
	public static final class InstanceHolder {
		public static final DesiredDestinationButtonActionsProvider INSTANCE = new DesiredDestinationButtonActionsProvider();

		private InstanceHolder() {
		}
	}
}
