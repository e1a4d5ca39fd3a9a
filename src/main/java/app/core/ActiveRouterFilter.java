/*
 * A singleton predicate that is true only for the ACTIVE router lifecycle event and false for
 * every other event; a null event fails the not-null check.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import cab.snapp.arch2.core.RouterLifecycleEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveRouterFilter extends Lambda<Boolean> implements Function1<RouterLifecycleEvent, Boolean> {
    public static final ActiveRouterFilter INSTANCE = new ActiveRouterFilter();

    public ActiveRouterFilter() {
         // The value 1 is the function's arity, matching the single event parameter.
         super(1);
    }

    @Override
    public final Boolean invoke(RouterLifecycleEvent routerLifecycleEvent) {
        Intrinsics.checkNotNullParameter(routerLifecycleEvent, "routerLifecycleEvent");
        return routerLifecycleEvent == RouterLifecycleEvent.ACTIVE;
    }
}
