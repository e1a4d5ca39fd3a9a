/*
 * Compose view for order details. View collects the presenter's UI state with lifecycle awareness
 * and renders OrderDetailsScreen with that state and a remembered callback. The class returns
 * itself as its own view constructor, and attach and detach do nothing.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.compose.FlowExtKt;

@StabilityInferred(parameters = 0)
public final class OrderDetailsComposeView implements OrderDetailsInteractor.Listener, ComposeViewConstructor {
  public static final int $stable = 8;
  
  public final NavigatorContainer navigatorContainer;
  
  public final StatefulPresenter<OrderDetailsUiState, SupportScreenState> presenterHandler;
  
  public OrderDetailsComposeView(NavigatorContainer navigatorContainer, StatefulPresenter<OrderDetailsUiState, SupportScreenState> presenterHandler) {
    Intrinsics.checkNotNullParameter(navigatorContainer, "navigatorContainer");
    Intrinsics.checkNotNullParameter(presenterHandler, "presenterHandler");
    this.navigatorContainer = navigatorContainer;
    this.presenterHandler = presenterHandler;
  }
  
  @Override
  public NavigatorContainer getNavigatorContainer() {
    return this.navigatorContainer;
  }
  
  @Override
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public void View(Composer composer, int changed) {
    Composer restartComposer = composer.startRestartGroup(-1637863931);
    restartComposer.startReplaceableGroup(1718128153);
    StatefulPresenter<OrderDetailsUiState, SupportScreenState> presenterHandler = this.presenterHandler;
    // The callback is cached in the composition and rebuilt only when presenterHandler changes or
    // nothing is remembered yet. Recompositions therefore pass the same instance and do not
    // invalidate the screen needlessly.
    boolean invalid = restartComposer.changed(presenterHandler);
    Object value = restartComposer.rememberedValue();
    if (invalid || value == Composer.Companion.getEmpty()) {
      value = new IndexedLambda(this, 23);
      restartComposer.updateRememberedValue(value);
    }
    restartComposer.endReplaceableGroup();
    // Reading the collected state inside composition makes View recompose whenever the flow emits.
    OrderDetailsUiState state = (OrderDetailsUiState)FlowExtKt.collectAsStateWithLifecycle(presenterHandler.getUiState(), null, null, null, restartComposer, 8, 7).getValue();
    OrderDetailsScreenKt.OrderDetailsScreen(state, (Function0)value, restartComposer, 8, 0);
    ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
    // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
    // RecomposeLambda is registered so the runtime can rerun View with the same changed flags.
    if (scopeUpdateScope != null)
      scopeUpdateScope.updateScope(new RecomposeLambda(this, changed, 8)); 
  }
  
  @Override
  public void onAttach() {}
  
  @Override
  public void onDetach() {}
  
  @Override
  public ComposeViewConstructor getComposeViewConstructor() {
    return this;
  }
}
