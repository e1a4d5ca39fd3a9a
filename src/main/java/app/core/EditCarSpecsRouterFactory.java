package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for creating EditCarSpecsRouter instances with Dagger dependency injection.
 */
public final class EditCarSpecsRouterFactory implements Factory<EditCarSpecsRouter> {
	/**
	 * Providers are kept unresolved; nothing is fetched until get() is called.
	 */
	public final Provider<EditCarSpecsUnitComponent> parentProvider;
	public final Provider<EditCarSpecsInteractor> interactorProvider;
	public final Provider<ComposableRegistry> composableHoldersProvider;

	public EditCarSpecsRouterFactory(Provider<EditCarSpecsUnitComponent> parentProvider,
	                      Provider<EditCarSpecsInteractor> interactorProvider,
	                      Provider<ComposableRegistry> composableHoldersProvider) {
		this.parentProvider = parentProvider;
		this.interactorProvider = interactorProvider;
		this.composableHoldersProvider = composableHoldersProvider;
	}

	/**
	 * Creates a new EditCarSpecsRouterFactory instance.
	 *
	 * @param parentProvider Parent component provider
	 * @param interactorProvider Interactor provider
	 * @param composableHoldersProvider Composable registry provider
	 * @return A new EditCarSpecsRouterFactory instance
	 */
	public static EditCarSpecsRouterFactory create(Provider<EditCarSpecsUnitComponent> parentProvider,
	                                    Provider<EditCarSpecsInteractor> interactorProvider,
	                                    Provider<ComposableRegistry> composableHoldersProvider) {
		return new EditCarSpecsRouterFactory(parentProvider, interactorProvider, composableHoldersProvider);
	}

	/**
	 * Provides EditCarSpecsRouter instance.
	 *
	 * @param parent Parent component
	 * @param interactor Interactor
	 * @param composableHolders Composable registry
	 * @return EditCarSpecsRouter instance
	 */
	public static EditCarSpecsRouter router(EditCarSpecsUnitComponent parent,
	                                                  EditCarSpecsInteractor interactor,
	                                                  ComposableRegistry composableHolders) {
		// Throws rather than returning null when CarSpecsModule.router yields null.
		return Preconditions.checkNotNullFromProvides(
				CarSpecsModule.router(parent, interactor, composableHolders)
		);
	}

	@Override
	public EditCarSpecsRouter get() {
		// Each call resolves all three providers and builds a new router; nothing is cached here.
		return router(
				parentProvider.get(),
				interactorProvider.get(),
				composableHoldersProvider.get()
		);
	}
}
