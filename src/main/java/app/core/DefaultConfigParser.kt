package app.core

/** Source of the entity parsers for the config list adapter: the ones registered in ConfigManager. */
object DefaultConfigParser {
    val configEntities: () -> List<EntityTypeProvider<ConfigEntity>> = { ConfigManager.INSTANCE.parsers }
}
