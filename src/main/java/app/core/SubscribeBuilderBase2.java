/*
 * Sets out a fluent contract for building subscribe messages. The self type C makes each method
 * return the concrete builder, so calls can be chained. Topic filters can be added one at a time,
 * in bulk from a collection, stream or array, or through a nested filter stage. The nested
 * interfaces add single-filter setters and user-property setters.
 */
package app.core;

import java.util.Collection;

import java9.util.stream.Stream;

/**
 * C is bounded by SubscribeBuilder of itself, so every chained call stays typed as the
 * implementing builder.
 */
public interface SubscribeBuilderBase2<C extends SubscribeBuilderBase2.SubscribeBuilder<C>> {
    
    C addTopicFilter(String topicFilter);
    
    C addTopicFilter(Topic3 topicFilter);
    
    /**
     * Returns a stage for building one filter step by step. Finishing the stage yields a C, so the
     * chain continues.
     */
    TopicFilterBuilder4.TopicFilterStage<? extends C> addTopicFilter();
    
    C addTopicFilters(Collection<?
             extends Topic3> topicFilters);
    
    C addTopicFilters(Stream<? extends Topic3> topicFilters);
    
    C addTopicFilters(Topic3... topicFilters);
    
    C reverse(SubscribeMessage order);
    
    public static interface SubscribeBuilderWithTopicFilters<C extends SubscribeBuilderBase2.SubscribeBuilder<C>> extends SubscribeBuilderBase2<C> {
        
        C topicFilter(String topicFilter);
        
        C topicFilter(Topic3 topicFilter);
        
        /**
         * Like the adder above, but reached through the topicFilter name on builders that already
         * hold filters.
         */
        TopicFilterBuilder4.TopicFilterStage<? extends C> topicFilter();
    }
    
    public static interface SubscribeBuilder<C extends SubscribeBuilderBase2.SubscribeBuilder<C>> extends SubscribeBuilderBase2<C> {
        
        C userProperties(UserProperties userProperties);
        
        /**
         * Returns an applier for building user properties in steps. Applying it returns to a C
         * builder.
         */
        UserPropertiesBuilderBase.UserPropertiesApplier<? extends C> userProperties();
    }
}
