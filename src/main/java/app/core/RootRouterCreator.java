/*
 * Kotlin one-argument function that turns a container ViewGroup into the activity's root router by
 * calling RouterActivity.createRootRouter.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import android.view.ViewGroup;

import cab.snapp.arch2.android.ActivityRouter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RootRouterCreator extends Lambda<ActivityRouter<?, ?>> implements Function1<ViewGroup, ActivityRouter<?, ?>> {
  public final RouterActivity routerBuilder;

  public RootRouterCreator(RouterActivity routerBuilder) {
    // Declares arity 1 to the Kotlin Lambda base.
    super(1);
    this.routerBuilder = routerBuilder;
  }

  @Override
  public final ActivityRouter<?, ?> invoke(ViewGroup viewGroup) {
    // A null viewGroup throws here, before any router is created.
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    return this.routerBuilder.createRootRouter(viewGroup);
  }
}
