/*
 * Dagger-style factory that returns the ComposableRegistry from SupportRideDetailsModule, and
 * hands out one shared factory instance that is built the first time create is called.
 */
package app.core;

public final class AltComposableHoldersProvider implements Factory<ComposableRegistry> {
	@Override
	public ComposableRegistry get() {
		return composableHolders();
	}

	public static AltComposableHoldersProvider create() {
		return AltComposableHoldersProvider.InstanceHolder.INSTANCE;
	}

	public static ComposableRegistry composableHolders() {
		// Runs the module's registry through checkNotNullFromProvides before returning it, so a
		// null from the module is caught here.
		return Preconditions.checkNotNullFromProvides(SupportRideDetailsModule.composableHolders());
	}

	public static final class InstanceHolder {
		public static final AltComposableHoldersProvider INSTANCE = new AltComposableHoldersProvider();

		private InstanceHolder() {
		}
	}
}
