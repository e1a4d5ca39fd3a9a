/*
 * Dagger factory that supplies the ComposableRegistry provided by an AboutUsModule. Both get() and
 * the static helper call composableHolders() on the module, and checkNotNullFromProvides throws if
 * that call returns null.
 */
package app.core;

import dagger.internal.Preconditions;

public final class ComposableHoldersFactory5 implements dagger.internal.Factory<ComposableRegistry> {
    public final AboutUsModule component;

    public ComposableHoldersFactory5(AboutUsModule component) {
        this.component = component;
    }

    public static ComposableRegistry composableHolders(AboutUsModule component) {
        return Preconditions.checkNotNullFromProvides(component.composableHolders());
    }

    public static ComposableHoldersFactory5 create(AboutUsModule component) {
        return new ComposableHoldersFactory5(component);
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders(this.component);
    }
}
