/*
 * Builds a ComposeRouter from a new LoggedOutPresenter and a first LoggedOutUiState seeded with
 * the parent's supported locales and selected index; build simply delegates to buildRouter.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class LocaleRouterBuilder extends StabilizedBuilder<LoggedOutParentComponent> {
  public static final int $stable = 0;

  public LocaleRouterBuilder(LoggedOutParentComponent parentDependency) {
    super(parentDependency);
    // The null check can only follow super(...), because Java requires the superclass constructor
    // call to come first.
    Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
  }

  public ComposeRouter<?, ?> buildRouter() {
    LocaleManager localeManager = this.getParentDependency().localeHolder();
    LoggedOutPresenter localPresenter = new LoggedOutPresenter();
    LoggedOutUiState initState = new LoggedOutUiState(false, localeManager.getSupportedLocales(), localeManager.getSelectedIndex(), true);
    // Each call creates a new presenter and component graph, reading the app and activity
    // components from their global holders at that moment.
    return LoggedOutComponents.factory().create(localPresenter, initState, this.getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
  }

  @Override
  public ComposeRouter<?, ?> build() {
    return this.buildRouter();
  }
}
