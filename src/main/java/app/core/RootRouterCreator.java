package app.core;

import android.view.ViewGroup;

import cab.snapp.arch2.android.ActivityRouter;

/**
 * Adapts the builder to a one-argument function, so a root router is made only once a container
 * view is supplied.
 */
public final class RootRouterCreator extends LambdaBase<ActivityRouter<?, ?>> implements Function1<ViewGroup, ActivityRouter<?, ?>> {
  public final RootRouterBuilder routerBuilder;

  public RootRouterCreator(RootRouterBuilder routerBuilder) {
    super(1);
    this.routerBuilder = routerBuilder;
  }

  @Override
  public final ActivityRouter<?, ?> invoke(ViewGroup viewGroup) {
    // A null view fails here, before the builder is called.
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    return this.routerBuilder.createRootRouter(viewGroup);
  }
}
