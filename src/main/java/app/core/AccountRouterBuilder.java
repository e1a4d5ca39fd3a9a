package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class AccountRouterBuilder extends StabilizedBuilder<SessionComponent> {
   public static final int $stable = 0;

   public AccountRouterBuilder(SessionComponent sessionComponent) {
      super(sessionComponent);
      Intrinsics.checkNotNullParameter(sessionComponent, "parentDependency");
   }

   @Override
   public ComposeRouter<?, ?> build() {
      return this.build_2();
   }

   public ComposeRouter<?, ?> build_2() {
      RootInteractor interactor = new RootInteractor(this.getParentDependency().accountManager());
      RootRouter rootRouter = RootComponents.factory().create(
              interactor,
              new RootUiState(),
              AppComponentHolder.INSTANCE.getComponentOrThrow(),
              this.getParentDependency(),
              ActivityComponentRegistry.INSTANCE.getComponentOrThrow(),
              ConfigManagerHolder.INSTANCE.createAndGet(this.getParentDependency().context())
      ).router();
      this.getParentDependency().locationUtil().setPermissionDelegate(rootRouter);
      return rootRouter;
   }
}
