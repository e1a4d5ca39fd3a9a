/*
 * A concrete ComposeRouter typed on RideChatPresenter that forwards its component, presenter and
 * composable registry to ComposeRouter along with an empty list.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RideChatScreenRouter
    extends ComposeRouter<RideChatScreenRouter, RideChatPresenter> {

  public static final int $stable = 0;

public RideChatScreenRouter(
    ComponentBase<? super RideChatPresenter , ?> component,
    RideChatPresenter interactor,
    ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    }
}
