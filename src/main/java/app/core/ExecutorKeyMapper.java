/*
 * Narrows a coroutine context element to CoroutineExecutorDispatcher for the dispatcher Key
 * lookup.
 */
package app.core;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ExecutorKeyMapper extends Lambda<CoroutineExecutorDispatcher> implements Function1<CoroutineContext.Element, CoroutineExecutorDispatcher> {
    public static final ExecutorKeyMapper INSTANCE = new ExecutorKeyMapper();

    public ExecutorKeyMapper() {
        // Arity 1: one element in, one result out.
        super(1);
    }

    @Override
    public final CoroutineExecutorDispatcher invoke(CoroutineContext.Element element) {
        // Any other element, such as a dispatcher of another type, yields null, so the lookup
        // reports it as absent.
        return element instanceof CoroutineExecutorDispatcher ? (CoroutineExecutorDispatcher) element : null;
    }
}
