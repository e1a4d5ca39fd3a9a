package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AccountRouterBuilder extends StabilizedBuilder<SessionComponent> {
   public static final int $stable = 0;

   public AccountRouterBuilder(SessionComponent sessionComponent) {
      Intrinsics.checkNotNullParameter(sessionComponent, "parentDependency");
      super(sessionComponent);
   }

   @Override
   public Router build() {
      return this.buildComposeRouter();
   }

   @Override
   public ComposeRouter<?, ?> buildComposeRouter() {
      RootInteractor interactor = new RootInteractor(
              this.getParentDependency().accountManager(),
              null,
              2,
              null
      );
      RootRouter rootRouter = RootComponents.factory().create(
              interactor,
              new RootUiState(
                      false,
                      false,
                      null,
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      false,
                      null,
                      null,
                      false,
                      null,
                      null,
                      null,
                      null,
                      false,
                      false,
                      0,
                      false,
                      false,
                      false,
                      false,
                      0,
                      0,
                      false,
                      null,
                      false,
                      false,
                      false,
                      false,
                      null,
                      -1,
                      7,
                      null
              ),
              AppComponentHolder.INSTANCE.getComponentOrThrow(),
              this.getParentDependency(),
              ActivityComponentRegistry.INSTANCE.getComponentOrThrow(),
              ConfigManagerHolder.INSTANCE.createAndGet(this.getParentDependency().context())
      ).router();
      this.getParentDependency().locationUtil().setPermissionDelegate(rootRouter);
      return rootRouter;
   }
}
