package app.core

/**
 * Marker for the configuration a feature module receives through ModuleInitializer.applyConfig
 * when FeatureRegistry registers it.
 */
interface FeatureConfig
