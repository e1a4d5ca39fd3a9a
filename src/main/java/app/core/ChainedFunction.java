/*
 * Uses one function class in place of many one-argument lambdas. The constructor captures a source
 * object and an integer type, and apply switches on that type to cast both source and input and
 * then make the matching call. The cases cover a java9 stream collector finisher, Material
 * dynamic-color lookups and several builder setters. Any type outside 0 to 12 falls through to the
 * TemperatureCache call. andThen and compose ignore the type and hand off to FunctionCombinators.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java9.util.stream.Collector;

public final class ChainedFunction implements Function2 {
    /**
     * Picks the branch taken in apply. It must agree with the runtime classes of source and of
     * every input, or the casts there throw ClassCastException.
     */
    public final int type;
    public final Object source;

    public ChainedFunction(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Function2 andThen(Function2 after) {
        // The switch has only a default branch, so every type is composed the same way.
        switch (this.type) {
            default :
                return FunctionCombinators.andThen(this, after);
        }
    }

    // The type chosen at construction decides which captured call this function performs.
    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0 :
                // Case 0 runs the collector's finisher separately on the input's a and b fields
                // and builds a new object of the same class from the two results.
                return new java9.util.stream.b.c<>(((Collector) this.source).finisher().apply(((java9.util.stream.b.c) input).a),
                        ((Collector) this.source).finisher().apply(((java9.util.stream.b.c) input).b));
            case 1 :
                return DynamicColor.a((TonalPalette) this.source, (DynamicScheme) input);
            case 2 :
                return DynamicColor.b((Hct) this.source, (DynamicScheme) input);
            case 3 :
                return ((TopicBuilder) this.source).topic((Topic) input);
            case 4 :
                return ((SubscribeBuilders) this.source).topicFilter((TopicFilterInput) input);
            case 5 :
                return ((ConnectBuilder) this.source).userProperties((Mqtt5Restrictions) input);
            case 6 :
                return ((ClientConfigBuilder) this.source).interceptors((ClientInterceptors) input);
            case 7 :
                return ((Disconnect) this.source).userProperties((Mqtt5Restrictions) input);
            case 8 :
                return ((PublishBuilder) this.source).userProperties((Mqtt5Restrictions) input);
            case 9 :
                return ((WillPublishBuilder) this.source).userProperties((Mqtt5Restrictions) input);
            case 10 :
                return ((SubscriptionBuilder) this.source).userProperties((Mqtt5Restrictions) input);

            case 11 :
                return ((UnsubscribeBuilder) this.source).userProperties((Mqtt5Restrictions) input);
            case 12 :
                return ((TopicFilterBuilder) this.source).topicFilter((TopicFilterInput) input);
            // Every type not matched above, negative values included, reaches this branch.
            default :
                return TemperatureCache.a((TemperatureCache) this.source, (Hct) input);
        }
    }

    @Override
    public final Function2 compose(Function2 before) {
        switch (this.type) {
            default :
                return FunctionCombinators.compose(this, before);
        }
    }
}
