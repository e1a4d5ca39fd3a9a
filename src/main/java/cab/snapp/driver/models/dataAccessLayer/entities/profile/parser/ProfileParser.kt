/*
 * Updates a ProfileEntity one top-level JSON key per call: the caller passes the key and the
 * entity built so far, and each call reads that key's value and returns a copy with one field
 * changed. The nested profile object is handed to the UserProfile adapter.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.profile.parser

import app.core.EntityJsonAdapter
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.UserProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import kotlin.reflect.KClass

/**
 * Fills a [ProfileEntity] one top-level key at a time, starting from the previously parsed model.
 */
class ProfileParser(private val userProfileParser: JsonAdapter<UserProfile> = UserProfileParser()) : EntityJsonAdapter<ProfileEntity> {
    override val entityKClass: KClass<ProfileEntity>
        get() = ProfileEntity::class

    /**
     * The getter builds a new list on each access; these four names are exactly the keys fromJson
     * handles.
     */
    override val jsonKeys: MutableList<String>
        get() = mutableListOf("referral_base_url", "referral_intro_text", "referral_shareable_text", "profile")


    override fun fromJson(reader: JsonReader, currentKey: String, latestModel: ProfileEntity?): ProfileEntity {
        // A null latest model starts from a default entity. Keys not listed return the model as it
        // is.
        val profile = latestModel ?: ProfileEntity()

        return when (currentKey) {
            "referral_base_url" -> { profile.copy(referralBaseUri = reader.nextString()) }
            "referral_intro_text" -> { profile.copy(referralIntroText = reader.nextString()) }
            "referral_shareable_text" -> { profile.copy(referralShareableText = reader.nextString()) }
            "profile" -> { profile.copy(profile = userProfileParser.fromJson(reader)) }
            else -> { profile }
        }
    }
}
