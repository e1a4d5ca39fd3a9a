package app.core

/** Source of the biker configuration (current order etc.); BikerConfigRepositoryImpl reads the API. */
interface BikerConfigRepository {
    suspend fun getBikerConfig(): BikerConfig
}
