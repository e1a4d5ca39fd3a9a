package app.core

/** Source of the biker configuration (current order etc.); BikerConfigRepository2 reads the API. */
interface BikerConfigRepository {
    suspend fun getBikerConfig(): BikerConfig
}
