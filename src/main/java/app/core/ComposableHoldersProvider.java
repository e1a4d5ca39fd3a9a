/*
 * Dagger factory that supplies the ComposableRegistry built by SupportMessageModule through one
 * lazily created, shared factory instance.
 */
package app.core;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComposableHoldersProvider implements Factory<ComposableRegistry> {
	@Override
	public ComposableRegistry get() {
		return composableHolders();
	}

	public static ComposableHoldersProvider create() {
		return ComposableHoldersProvider.InstanceHolder.INSTANCE;
	}

	public static ComposableRegistry composableHolders() {
		// checkNotNullFromProvides throws NullPointerException if the module returns null, so get
		// never yields null.
		return Preconditions.checkNotNullFromProvides(SupportMessageModule.composableHolders());
	}

	public static final class InstanceHolder {
		public static final ComposableHoldersProvider INSTANCE = new ComposableHoldersProvider();

		private InstanceHolder() {
		}
	}
}
