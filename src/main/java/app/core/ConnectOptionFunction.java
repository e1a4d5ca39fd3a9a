/*
 * Wraps a connect-options builder as a chainable function whose mode, fixed at construction, picks
 * the option that apply() sets; andThen and compose pass chaining to a shared helper.
 */
package app.core;

public final class ConnectOptionFunction implements ChainableFunction {

    // Selects which builder option apply() sets.
    public final int mode;
    public final ConnectOptionsBuilder builder;

    public ConnectOptionFunction(final ConnectOptionsBuilder builder, final int position) {
        mode = position;
        this.builder = builder;
    }

    public final Object apply(final Object objectInput) {
        // Mode 0 sets restrictions, 1 the will publish and 2 simple auth, and any other value, 3
        // or -1 alike, sets user properties; an input of the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                return builder.restrictions((RestrictionsInput) objectInput);
            case 1:
                return builder.willPublish((WillPublishInput) objectInput);
            case 2:
                return builder.simpleAuth((SimpleAuthInput) objectInput);
            default:
                return builder.userProperties((UserPropertiesInput) objectInput);
        }
    }

    public final ChainableFunction andThen(final ChainableFunction after) {
        return FunctionChainHelper.andThen(this, after);
    }

    public final ChainableFunction compose(final ChainableFunction before) {
        return FunctionChainHelper.compose(this, before);
    }
}
