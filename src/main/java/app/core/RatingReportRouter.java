package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RatingReportRouter extends ComposeRouter<RatingReportRouter, RatingReportInteractor> {

	public RatingReportRouter(ComponentBase<? super RatingReportInteractor, ?> ic, RatingReportInteractor interactor, ComposableRegistry composableHolders) {
        // Java requires the super call first, so the base constructor receives the arguments
        // before they are null-checked. No child builders: the router starts with an empty list.
        super(ic, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());

        // Throws if any argument is null, after the base class is already built.
        Intrinsics.checkNotNullParameter(ic, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }

	public static final int $stable = 0;
}
