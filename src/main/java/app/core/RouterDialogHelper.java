package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the rating report unit that the performance report opens over itself.
 */
public final class RouterDialogHelper extends StabilizedBuilder<RatingReportDependencies> {

    public RouterDialogHelper(RatingReportDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return DaggerRatingReportComponent.factory()
                .create(new RatingReportInteractor(), new RatingReportUIState(), getParentDependency())
                .router();
    }
}
