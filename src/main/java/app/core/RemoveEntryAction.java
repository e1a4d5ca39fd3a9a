/*
 * No-argument action that removes one class key from the owner's cacheByTag map. invoke performs
 * the removal through invoke_2 and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class RemoveEntryAction extends LambdaBase implements Function0 {
    public final LifecycleScopeCache owner;
    public final Class<Object> key;

    public RemoveEntryAction(LifecycleScopeCache lifecycleScopeCache, Class<Object> cls) {
        // Arity 0 given to LambdaBase, matching Function0.
        super(0);
        this.owner = lifecycleScopeCache;
        this.key = cls;
    }

    @Override
    public final Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.owner.cacheByTag.remove(this.key);
    }
}
