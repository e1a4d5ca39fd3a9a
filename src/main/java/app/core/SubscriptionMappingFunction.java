/*
 * Wraps a subscription registry as a chainable function; a mode fixed at construction decides
 * whether apply() adds a subscription or resolves a topic filter, and chaining goes to a shared
 * helper.
 */
package app.core;

public final class SubscriptionMappingFunction implements ChainableFunction {

    // Selects which registry operation apply() performs.
    public final int mode;
    public final SubscriptionRegistry registry;

    public SubscriptionMappingFunction(final SubscriptionRegistry registry, final int ordinal) {
        mode = ordinal;
        this.registry = registry;
    }

    public final Object apply(final Object objectInput) {
        // Only mode 0 adds a subscription, and every other mode, 1 or 7 alike, takes the
        // topic-filter path; an input of the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                return registry.addSubscription((SubscriptionTemplate) objectInput);
            default:
                return registry.topicFilter((TopicInput) objectInput);
        }
    }

    public final ChainableFunction andThen(final ChainableFunction after) {
        return FunctionChainHelper.andThen(this, after);
    }

    public final ChainableFunction compose(final ChainableFunction before) {
        return FunctionChainHelper.compose(this, before);
    }
}
