package app.core;

/**
 * This factory keeps no state. The holder class is initialized on the first create(), so the
 * single instance is made lazily. Each get() asks DashboardModule again.
 */
public final class DesiredDestinationButtonActionsProvider implements Factory<SharedElementCoordinatorCompat<DesiredDestinationButtonAction>> {
	public static DesiredDestinationButtonActionsProvider create() {
		return DesiredDestinationButtonActionsProvider.InstanceHolder.INSTANCE;
	}

	public static SharedElementCoordinatorCompat<DesiredDestinationButtonAction> desiredDestinationButtonActions() {
		return ProvidesChecks.checkNotNullFromProvides(DashboardModule.desiredDestinationButtonActions());
	}

	@Override
	public SharedElementCoordinatorCompat<DesiredDestinationButtonAction> get() {
		return desiredDestinationButtonActions();
	}

	public static final class InstanceHolder {
		public static final DesiredDestinationButtonActionsProvider INSTANCE = new DesiredDestinationButtonActionsProvider();

		private InstanceHolder() {
		}
	}
}
