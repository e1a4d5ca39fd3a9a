/*
 * Router for a settings screen with one action: routeToDisplaySettings starts an activity using
 * the platform's display-settings intent action. It passes an empty list to the base router.
 */
package app.core;

import android.content.Intent;
import android.provider.Settings;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DisplaySettingsRouter extends ComposeRouter<DisplaySettingsRouter, SettingsInteractor> {

	public static final int $stable = 0;

	public DisplaySettingsRouter(ComponentBase<? super SettingsInteractor, ?> component, SettingsInteractor interactor, ComposableRegistry composableHolders) {
		super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());

	}

	public final void routeToDisplaySettings() {
		startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
	}
}
