/*
 * Compose restart lambda that redraws incentive plan content with the arguments it captured. Type
 * 0 calls IncentiveActivePlan, and any other type calls IncentiveUpcomingPlan. Both branches pass
 * the captured incentive, plan id and callback, along with the composer. The second argument is
 * unboxed as an Integer but its value is not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recomposition lambda for the active (type 0) and upcoming incentive plan content.
 */
public final class IncentiveContentLambda implements Function2 {
	public final int type;
	public final IncentiveEntity incentive;
	public final Long planId;
	public final Function0 onFinished;
	public final int changedFlags;

	public IncentiveContentLambda(IncentiveEntity incentive, Long planId, Function0 onFinished, int changedFlags, int type) {
		this.type = type;
		this.incentive = incentive;
		this.planId = planId;
		this.onFinished = onFinished;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		final int $type = type;
		Composer composer = (Composer) arg1;
		switch ($type) {
			case 0:
				((Integer) arg2).intValue();
				IncentiveEntity activeIncentive = this.incentive;
				Long activePlanId = this.planId;
				Function0 onExpanded = this.onFinished;
				// The restarted call receives the flags captured at the original call with bit 0
				// set, passed through updateChangedFlags.
				final int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				// The null checks run on each invoke, so a null incentive or callback fails here
				// with the captured parameter name; planId may be null.
				Intrinsics.checkNotNullParameter(activeIncentive, "$incentive");
				Intrinsics.checkNotNullParameter(onExpanded, "$onActivePlanExpanded");
				IncentiveActivePlanKt.IncentiveActivePlan(activeIncentive, activePlanId, onExpanded, composer, $changed);
				return Unit.INSTANCE;
			default:
				((Integer) arg2).intValue();
				IncentiveEntity upcomingIncentive = this.incentive;
				Long upcomingPlanId = this.planId;
				Function0 onTimerFinished = this.onFinished;
				// Same flag handling as the active branch, so both kinds of content restart the
				// same way.
				final int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				Intrinsics.checkNotNullParameter(upcomingIncentive, "$incentive");
				Intrinsics.checkNotNullParameter(onTimerFinished, "$onTimerUpcomingPlanFinished");
				IncentiveUpcomingPlanKt.IncentiveUpcomingPlan(upcomingIncentive, upcomingPlanId, onTimerFinished, composer, $changed2);
				return Unit.INSTANCE;
		}
	}
}
