/*
 * Dagger members injector that fills the fields of a SupportMessageInteractor from six providers.
 * injectMembers resolves the providers and assigns the results in a fixed order: the data provider
 * and presenter provider go through DataProviderMembersInjector, and menu actions, support message
 * actions, context and state go through this class's static setters. The static inject methods can
 * also be called on their own to set one field.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuSupportMembersInjector implements MembersInjector<SupportMessageInteractor> {

	public final Provider<RouterFragment> dataProvider;

	public final Provider<SupportMessageInteractor.SupportMessageView> presenterProvider;

	public final Provider<SharedEventFlow<MenuUnitsActions>> menuActions;

	public final Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions;

	public final Provider<Context> context;

	public final Provider<StateStore<SupportMessageUiState, StateObserver>> state;

	public MenuSupportMembersInjector(
			Provider<RouterFragment> dataProvider,
			Provider<SupportMessageInteractor.SupportMessageView> presenterProvider,
			Provider<SharedEventFlow<MenuUnitsActions>> menuActions,
			Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions,
			Provider<Context> context,
			Provider<StateStore<SupportMessageUiState, StateObserver>> state) {
		this.dataProvider = dataProvider;
		this.presenterProvider = presenterProvider;
		this.menuActions = menuActions;
		this.supportMessageActions = supportMessageActions;
		this.context = context;
		this.state = state;
	}

	/**
	 * Static factory that only forwards all six providers to the constructor.
	 */
	public static MembersInjector<SupportMessageInteractor> create(
			Provider<RouterFragment> dataProvider,
			Provider<SupportMessageInteractor.SupportMessageView> presenterProvider,
			Provider<SharedEventFlow<MenuUnitsActions>> menuActions,
			Provider<SharedEventFlow<SupportMessageActions>> supportMessageActions,
			Provider<Context> context,
			Provider<StateStore<SupportMessageUiState, StateObserver>> state) {
		return new MenuSupportMembersInjector(
				dataProvider, presenterProvider, menuActions, supportMessageActions, context, state);
	}

	@Override
	public void injectMembers(SupportMessageInteractor instance) {

		// The data provider is resolved now, but the presenter Provider is passed on unresolved,
		// so this call does not obtain a presenter instance.
		DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());

		DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);

		// Each get() runs during injection, so every field receives whatever instance its provider
		// returns at that moment.
		injectMenuActions(instance, menuActions.get());

		injectSupportMessageActions(instance, supportMessageActions.get());

		injectContext(instance, context.get());

		injectState(instance, state.get());
	}

	/**
	 * Assigns the field directly with no null check; the other static setters below do the same.
	 */
	public static void injectContext(SupportMessageInteractor instance, Context context) {
        instance.context = context;
	}

	public static void injectMenuActions(SupportMessageInteractor instance, SharedEventFlow<MenuUnitsActions> menuActions) {
        instance.menuActions = menuActions;
	}

	public static void injectState(SupportMessageInteractor instance, StateStore<SupportMessageUiState, StateObserver> state) {
        instance.state = state;
	}

	public static void injectSupportMessageActions(SupportMessageInteractor instance, SharedEventFlow<SupportMessageActions> supportMessageActions) {
        instance.supportMessageActions = supportMessageActions;
	}
}
