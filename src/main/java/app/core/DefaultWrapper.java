/*
 * Wraps a ListenerRef in BaseRouterWrapper, passing null as the second argument.
 */
package app.core;

public final class DefaultWrapper extends BaseRouterWrapper {
   public DefaultWrapper(ListenerRef listenerRef) {
      super(listenerRef, null);
   }
}
