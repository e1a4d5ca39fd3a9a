/*
 * Builds the message detail router: each build creates a new MessageDetailInteractor and an empty
 * initial UI state, makes a component with the parent dependency, and returns its router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class RouterBuilder extends StabilizedBuilder<MessageDetailDependencies> {
   public static final int $stable = 0;

   public RouterBuilder(MessageDetailDependencies parentDependency) {
      super(parentDependency);
      // Rejects a null parent, after the superclass has already received it.
      Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
   }

   @Override
   public ComposeRouter<?, ?> build() {
      return MessageDetailComponents.factory()
            .create(new MessageDetailInteractor(), new MessageDetailUiState(null, null, null, null, false, kotlin.collections.CollectionsKt.emptyList(), null, false, false),
            this.getParentDependency()).router();
   }
}
