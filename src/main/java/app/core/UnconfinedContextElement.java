/*
 * Coroutine context element registered under the shared Key. It holds a mutable
 * dispatcherWasUnconfined flag, false at first, which code given the context can look up by that
 * key and then read or set.
 */
package app.core;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class UnconfinedContextElement extends AbstractCoroutineContextElement {

    public static final ElementKey Key = new ElementKey(null);

    public boolean dispatcherWasUnconfined;

    public static final class ElementKey implements CoroutineContext.Key<UnconfinedContextElement> {
        public ElementKey(DefaultConstructorMarker marker) {
            this();
        }

        private ElementKey() {
        }
    }

    public UnconfinedContextElement() {
        super(Key);
    }
}
