/*
 * Keeps one module initializer per concrete class: registerFeature configures and stores it,
 * getFeature looks it up by class, and onAppStart passes the context to each stored initializer in
 * registration order.
 */
package app.core

import android.content.Context
import kotlin.reflect.KClass

class FeatureRegistry {
    @PublishedApi
    @Suppress("PropertyName")
    internal val features = mutableMapOf<KClass<*>, ModuleInitializer<*>>()

    fun <F : ModuleInitializer<*>> getFeature(
        featureCls: KClass<F>
    ): F {
        @Suppress("UNCHECKED_CAST")
        return features[featureCls] as F
    }

    fun onAppStart(context: Context) {
        features.forEach { (_, featureInitializer) ->
            featureInitializer.onAppStart(context)
        }
    }

    fun <ConfigType : FeatureConfig> registerFeature(
        feature: ModuleInitializer<ConfigType>,
        featureConfig: ConfigType
    ) {
        // A second instance of an already registered class is dropped without applying its config.
        if (features.containsKey(feature::class)) {
            return
        }

        feature.applyConfig(featureConfig)
        features[feature::class] = feature
    }
}
