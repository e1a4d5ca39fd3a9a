/*
 * Recomposition callback for ReasonView: it captures every argument of one ReasonView call and,
 * when Compose invokes it with a composer, repeats that call with the same tabs, reasons,
 * selections, tab index and fraction. Each captured reference is null-checked before the call, so
 * a null list or callback fails here with an exception naming that parameter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.core.Kc0;

public final class ReasonViewLambda implements Function2 {
	/**
	 * Changed bits from the original call, reused so the repeated call reports the same argument
	 * stability.
	 */
	public final int changedFlags;
	public final List negativeReasons;
	public final float fraction;
	public final boolean showNegativeReasons;
	public final Function2 updateSelectedTabIndex;
	public final List selectedPositiveReasonsSet;
	/**
	 * Primitive captures such as this index and fraction are passed through without null checks.
	 */
	public final int selectedTabIndex;
	public final Kc0 selectReason;
	public final List selectedNegativeReasonsSet;
	public final List tabList;
	public final List positiveReasons;

	public ReasonViewLambda(
			Function2 updateSelectedTabIndex, Kc0 selectReason, List tabList, boolean showNegativeReasons,
			List positiveReasons, List negativeReasons, List selectedNegativeReasonsSet,
			List selectedPositiveReasonsSet, int selectedTabIndex, float fraction, int changedFlags
	) {
		this.updateSelectedTabIndex = updateSelectedTabIndex;
		this.selectReason = selectReason;
		this.tabList = tabList;
		this.showNegativeReasons = showNegativeReasons;
		this.positiveReasons = positiveReasons;
		this.negativeReasons = negativeReasons;
		this.selectedNegativeReasonsSet = selectedNegativeReasonsSet;
		this.selectedPositiveReasonsSet = selectedPositiveReasonsSet;
		this.selectedTabIndex = selectedTabIndex;
		this.fraction = fraction;
		this.changedFlags = changedFlags;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		Composer $composer = (Composer) composer;
		((Integer) changed).intValue();
		Function2 updateSelectedTabIndex = this.updateSelectedTabIndex;
		Intrinsics.checkNotNullParameter(updateSelectedTabIndex, "$updateSelectedTabIndex");
		Kc0 selectReason = this.selectReason;
		Intrinsics.checkNotNullParameter(selectReason, "$selectReason");
		List tabList = this.tabList;
		Intrinsics.checkNotNullParameter(tabList, "$tabList");
		List positiveReasons = this.positiveReasons;
		Intrinsics.checkNotNullParameter(positiveReasons, "$positiveReasons");
		List negativeReasons = this.negativeReasons;
		Intrinsics.checkNotNullParameter(negativeReasons, "$negativeReasons");
		List selectedNegativeReasonsSet = this.selectedNegativeReasonsSet;
		Intrinsics.checkNotNullParameter(selectedNegativeReasonsSet, "$selectedNegativeReasonsSet");
		List selectedPositiveReasonsSet = this.selectedPositiveReasonsSet;
		Intrinsics.checkNotNullParameter(selectedPositiveReasonsSet, "$selectedPositiveReasonsSet");
		// changedFlags is ORed with 1 and passed through updateChangedFlags, as Compose does for a
		// restarted group; the stored flags stay as captured.
		ReasonViewKt.ReasonView(updateSelectedTabIndex,
		                        selectReason,
		                        tabList,
		                        this.showNegativeReasons,
		                        positiveReasons,
		                        negativeReasons,
		                        selectedNegativeReasonsSet,
		                        selectedPositiveReasonsSet,
		                        this.selectedTabIndex,
		                        this.fraction,
		                        $composer,
		                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
		// Unit fills Function2's Object return; callers do not use the value.
		return Unit.INSTANCE;
	}
}
