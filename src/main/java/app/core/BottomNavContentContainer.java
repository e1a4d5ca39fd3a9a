/*
 * Compose recomposition lambda that captures the arguments of one
 * ChildContainerAndBottomNavigation call and replays that call when invoked with a Composer. Each
 * invoke null-checks the captured receiver and callbacks, then passes every capture back in its
 * original position together with the stored change masks, so the restarted call sees the same
 * inputs as the first one.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class BottomNavContentContainer implements Function2 {
	/**
	 * $isEnabled holds the constructor's showIncentiveNotification argument and $isSelected holds
	 * switchChecked. Both are passed back at those same positions in the replayed call.
	 */
	public final /* synthetic */ boolean $isEnabled;
	public final /* synthetic */ boolean $isExpanded;
	public final /* synthetic */ boolean $isLoading;
	public final /* synthetic */ boolean $isSelected;
	public final /* synthetic */ boolean $isVisible;
	public final /* synthetic */ Function0<Unit> $onIncentiveButtonClicked;
	public final /* synthetic */ Function0<Unit> $onLastOrdersButtonClicked;
	public final /* synthetic */ Function0<Unit> $onSupportButtonClicked;
	public final /* synthetic */ Function0<Unit> $switchOnClick;
	public final /* synthetic */ TripleArgFunction $onMapComposeContainer;
	public final /* synthetic */ Modifier $modifier;
	public final /* synthetic */ boolean $showLastOrders;
	public final /* synthetic */ BoxScope $this_ChildContainerAndBottomNavigation;
	/**
	 * These are the change bitmasks of the first call and are reused on every replay instead of
	 * the mask passed to invoke.
	 */
	public final /* synthetic */ int $$changed;
	public final /* synthetic */ int $$changed1;

	/**
	 * Parameters follow the order of the replayed call, except that the receiver comes first and
	 * the Composer is supplied later by invoke.
	 */
	public BottomNavContentContainer(BoxScope $receiver, Modifier modifier, TripleArgFunction onMapComposeContainerCallback, boolean isExpanded, boolean isVisible, Function0<Unit> onSwitchClick, boolean isLoading, boolean showIncentiveNotification, boolean switchChecked, Function0<Unit> onSupportButtonClicked, Function0<Unit> onIncentiveButtonClicked, Function0<Unit> onLastOrdersButtonClicked, boolean showLastOrders, int $changed, int $changed1) {
		$this_ChildContainerAndBottomNavigation = $receiver;
		$modifier = modifier;
		$onMapComposeContainer = onMapComposeContainerCallback;
		$isExpanded = isExpanded;
		$isVisible = isVisible;
		$switchOnClick = onSwitchClick;
		$isLoading = isLoading;
		$isEnabled = showIncentiveNotification;
		$isSelected = switchChecked;
		$onSupportButtonClicked = onSupportButtonClicked;
		$onIncentiveButtonClicked = onIncentiveButtonClicked;
		$onLastOrdersButtonClicked = onLastOrdersButtonClicked;
		$showLastOrders = showLastOrders;
		$$changed = $changed;
		$$changed1 = $changed1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The receiver and the five function-typed captures are checked, but $modifier is not.
		Intrinsics.checkNotNullParameter($this_ChildContainerAndBottomNavigation, "$this_ChildContainerAndBottomNavigation");
		Intrinsics.checkNotNullParameter($onMapComposeContainer, "$onMapComposeContainer");
		Intrinsics.checkNotNullParameter($switchOnClick, "$switchOnClick");
		Intrinsics.checkNotNullParameter($onSupportButtonClicked, "$onSupportButtonClicked");
		Intrinsics.checkNotNullParameter($onIncentiveButtonClicked, "$onIncentiveButtonClicked");
		Intrinsics.checkNotNullParameter($onLastOrdersButtonClicked, "$onLastOrdersButtonClicked");
		// The first mask has bit 0 set before it goes through updateChangedFlags, so a mask of
		// 0b0110 becomes 0b0111. The second mask goes through without that change.
		DashboardFooterKt.ChildContainerAndBottomNavigation($this_ChildContainerAndBottomNavigation, $modifier, $onMapComposeContainer, $isExpanded, $isVisible, $switchOnClick, $isLoading, $isEnabled, $isSelected, $onSupportButtonClicked, $onIncentiveButtonClicked, $onLastOrdersButtonClicked, $showLastOrders, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), RecomposeScopeImplKt.updateChangedFlags($$changed1));
		return Unit.INSTANCE;
	}
}
