package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PostRideRouteBuilder extends StabilizedBuilder<RideDependencies> {
	public static final int $stable = 0;

	public PostRideRouteBuilder(RideDependencies postRideParentDependency) {
		Intrinsics.checkNotNullParameter(postRideParentDependency, "postRideParentDependency");
		super(postRideParentDependency);
	}

	@Override
	public Router2 build() {
		// Both entry points produce the same router, and each call creates a new component.
		return buildRouter();
	}

	@Override
	public ComposeRouter<?, ?> buildRouter() {
		// Each router starts from a new PostRideArgs and a fresh initial PostRideUiState, so no
		// state carries over between builds.
		return PostRideComponents.factory().create(new PostRideArgs(), new PostRideUiState(false, null, false, 7, null), getParentDependency()).router();
	}
}
