package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class StabilizedBuilder<D> extends BaseChildBuilder<D> {

    public static final int $stable = 0;

  public StabilizedBuilder(D root) {
        super(root);
    }

    /**
     * Each subclass returns the router it builds from the root passed to BaseChildBuilder.
     */
    public abstract ComposeRouter<?, ?> build();
}
