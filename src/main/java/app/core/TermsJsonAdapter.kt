/*
 * Builds a TermsEntity one JSON key at a time: each call reads the value for currentKey and
 * returns a copy of existing, or of a fresh entity, with only that field set. The caller has to
 * pass the returned entity back in as existing for the next key.
 */
package app.core

import com.squareup.moshi.JsonReader
import kotlin.reflect.KClass

class TermsJsonAdapter : EntityJsonAdapter<TermsEntity> {
    override val entityKClass: KClass<TermsEntity> = TermsEntity::class
    /**
     * The getter builds a new list on each access.
     */
    override val jsonKeys: MutableList<String>
        get() = mutableListOf("terms_is_updated", "terms_content", "terms_link")

    override fun fromJson(reader: JsonReader, currentKey: String, existing: TermsEntity?): TermsEntity {
        var entity = existing ?: TermsEntity()
        when(currentKey){
            "terms_is_updated" -> {
                // copy keeps every field set by earlier calls and replaces only this one.
                entity = entity.copy(termsIsUpdated = reader.nextBoolean())
            }

            "terms_content" -> {
                entity = entity.copy(termsContent = reader.nextString())
            }

            "terms_link" -> {
                entity = entity.copy(termsLink = reader.nextString())
            }
        }
        return entity
    }


}
