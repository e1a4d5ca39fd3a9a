package app.core

/** Configuration of the app start-up feature (AppStartHandler); it carries no settings yet. */
class AppConfig : FeatureConfig

/** Configuration of the configurable start-up feature (ConfigurableAppStarter); no settings yet. */
class AppConfig2 : FeatureConfig
