/*
 * Router for the income screen that passes its component, interactor, view factory and navigator
 * container to ViewRouter, with null and an empty list for the last two base arguments. After the
 * super call, each argument is null-checked under a label, so a null surfaces as an exception
 * naming "component", "interactor", "viewFactory" or "navigator".
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.performancereport.units.income.IncomeInteractor;
import cab.snapp.driver.performancereport.units.income.IncomeView;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class IncomeRouter extends ViewRouter<IncomeRouter, IncomeInteractor, IncomeView> {
    public static final int $stable = 0;

    public IncomeRouter(ComponentBase<? super IncomeInteractor, ?> componentBase, IncomeInteractor incomeInteractor, ViewFactory<IncomeView> viewFactory, AnimatedViewContainer animatedViewContainer) {
        super(componentBase, incomeInteractor, viewFactory, animatedViewContainer, null, kotlin.collections.CollectionsKt.emptyList());
        // These checks run only after the super constructor has already received the values, so
        // the base class sees a null argument before it can be rejected here.
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(incomeInteractor, "interactor");
        Intrinsics.checkNotNullParameter(viewFactory, "viewFactory");
        Intrinsics.checkNotNullParameter(animatedViewContainer, "navigator");
    }
}
