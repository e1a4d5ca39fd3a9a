package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PostRideRouteBuilder extends StabilizedBuilder<RideDependencies> {
	public static final int $stable = 0;

	public PostRideRouteBuilder(RideDependencies postRideParentDependency) {
		super(postRideParentDependency);
		Intrinsics.checkNotNullParameter(postRideParentDependency, "postRideParentDependency");
	}

	@Override
	public ComposeRouter<?, ?> build() {
		// Both entry points produce the same router, and each call creates a new component.
		return buildRouter();
	}

	public ComposeRouter<?, ?> buildRouter() {
		// Each router starts from a new PostRideInteractor and a fresh initial PostRideUiState, so no
		// state carries over between builds.
		return PostRideComponents.factory().create(new PostRideInteractor(), new PostRideUiState(), getParentDependency()).router();
	}
}
