/*
 * Adapts a coroutine flow of SettingsAction values into calls on a SettingsInteractor: each
 * emitted action is matched by its runtime subclass and routed to one handler on the interactor.
 * The collector holds no state of its own, so one instance can be reused for any number of
 * collections on the same interactor.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector<T> implements FlowCollector {

    public final SettingsInteractor viewModel;

    public ActionCollector(SettingsInteractor viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((SettingsAction) value, continuation);
    }

    /**
     * Maps Reset to handleBackButtonClick and Refresh to handleFontSizeClick, and unpacks the
     * payload of NightModeChanged and LocaleChanged. Any other subclass throws
     * NoWhenBranchMatchedException. It never suspends and always returns Unit synchronously.
     */
    public final Object emit(SettingsAction action, Continuation<? super Unit> continuation) {
        if (action instanceof SettingsAction.Reset) {
            viewModel.handleBackButtonClick$driver();
        } else if (action instanceof SettingsAction.Refresh) {
            viewModel.handleFontSizeClick$driver();
        } else if (action instanceof SettingsAction.NightModeChanged) {
            SettingsAction.NightModeChanged nightModeChanged = (SettingsAction.NightModeChanged) action;
            viewModel.handleNightModeChange$driver(nightModeChanged.getNightMode());
        } else if (action instanceof SettingsAction.LocaleChanged) {
            SettingsAction.LocaleChanged localeChanged = (SettingsAction.LocaleChanged) action;
            viewModel.handleLocaleChange$driver(localeChanged.getIndex());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
