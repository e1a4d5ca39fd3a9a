package app.core;

import cab.snapp.driver.banning.models.BanningType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the banning unit. The root attaches it with the default BLOCKED type when the config
 * answer says the driver is blocked; the dashboard sets BANNING_FROM_OFFER before building.
 */
public final class BanningBuilder extends StabilizedBuilder<BanningDependencies> {
    private BanningType banningType = BanningType.BLOCKED;

    public BanningBuilder(BanningDependencies parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    public BanningType getBanningType() {
        return banningType;
    }

    public void setBanningType(BanningType banningType) {
        Intrinsics.checkNotNullParameter(banningType, "banningType");
        this.banningType = banningType;
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Every call builds a new presenter, state and component. The holders throw when the
        // config or report component is not set yet.
        return (ComposeRouter<?, ?>) BanningComponent.factory().create(
                new BanningPresenter(banningType),
                new BanningUiState(),
                getParentDependency(),
                ConfigManagerHolder.INSTANCE.createAndGet(getParentDependency().context()),
                AppComponentHolder.INSTANCE.getComponentOrThrow()
        ).router();
    }
}
